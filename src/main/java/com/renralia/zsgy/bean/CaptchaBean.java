/*
 * Serializable holder of a response with a message, a code and a nested data record. Every String
 * getter and setter here turns null into "", so these getters return "" rather than null. The data
 * record itself can still be null, because getRepData returns the field unchanged.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 * 获取验证码返回
 */
public class CaptchaBean implements Serializable {

    private String repMsg;
    private String repCode;
    private RepDataBean repData;

    public String getRepMsg() {
        return repMsg == null ? "" : repMsg;
    }

    public void setRepMsg(String repMsg) {
        // setRepMsg(null) stores "", so getRepMsg cannot tell a missing message from an empty one.
        this.repMsg = repMsg == null ? "" : repMsg;
    }

    public String getRepCode() {
        return repCode == null ? "" : repCode;
    }

    public void setRepCode(String repCode) {
        this.repCode = repCode == null ? "" : repCode;
    }

    public RepDataBean getRepData() {
        return repData;
    }

    public void setRepData(RepDataBean repData) {
        this.repData = repData;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing CaptchaBean and must be
     * created as outer.new RepDataBean().
     */
    public class RepDataBean implements Serializable {

        private String token;
        private String secretKey;
        private String originalImageBase64;
        private String jigsawImageBase64;

        public String getToken() {
            return token == null ? "" : token;
        }

        public void setToken(String token) {
            this.token = token == null ? "" : token;
        }

        public String getSecretKey() {
            return secretKey == null ? "" : secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey == null ? "" : secretKey;
        }

        public String getOriginalImageBase64() {
            return originalImageBase64 == null ? "" : originalImageBase64;
        }

        public void setOriginalImageBase64(String originalImageBase64) {
            this.originalImageBase64 = originalImageBase64 == null ? "" : originalImageBase64;
        }

        public String getJigsawImageBase64() {
            return jigsawImageBase64 == null ? "" : jigsawImageBase64;
        }

        public void setJigsawImageBase64(String jigsawImageBase64) {
            this.jigsawImageBase64 = jigsawImageBase64 == null ? "" : jigsawImageBase64;
        }
    }
}
