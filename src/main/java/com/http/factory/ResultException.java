/*
 * Unchecked exception for a reply whose code wasn't success. errMsg is also passed to super, so
 * getMessage() and getErrMsg() return the same text.
 */
package com.http.factory;

/**
 * A response that arrived but whose code (errCode) is not "0": errMsg is the response's message,
 * which BaseRepository shows.
 */
public class ResultException extends RuntimeException {

    private final String errMsg;

    public ResultException(String errCode, String errMsg) {
        super(errMsg);
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
