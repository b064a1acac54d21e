/*
 * Plain carrier for one server reply, filled through its setters with no constructor logic. The
 * type parameter T gives each request its own payload type, while code and message are read the
 * same way for all.
 */
package com.base;

/**
 * 接口统一返回格式: {"code":"0","message":"...","data":...}
 * code "0" means success; any other code carries the reason in message.
 */
public class BaseResponse<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
