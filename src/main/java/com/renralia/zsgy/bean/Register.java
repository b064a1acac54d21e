/*
 * Token, phone and member id returned by login, read-only after parsing; each is null when its
 * field is absent.
 */
package com.renralia.zsgy.bean;

/**
 * Login result.
 */
public class Register {

    private String token;
    private String phone;
    private String memberId;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getMemberId() {
        return memberId;
    }
}
