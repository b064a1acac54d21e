package com.http.factory;

/**
 * A response that arrived but whose code is not "0": errCode and errMsg are the response's code
 * and message.
 */
public class ResultException extends RuntimeException {

    private final String errCode;
    private final String errMsg;

    public ResultException(String errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
