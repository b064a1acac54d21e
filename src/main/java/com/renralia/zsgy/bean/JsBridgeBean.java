/*
 * Parsed form of a call from the web page: functionName picks the action and params holds its
 * arguments.
 */
package com.renralia.zsgy.bean;

/**
 * A call from the H5 page: {"functionName":...,"params":{...}}.
 */
public class JsBridgeBean {

    private String functionName;
    private ParamsBean params;

    public String getFunctionName() {
        return functionName;
    }

    public ParamsBean getParams() {
        return params;
    }

    /**
     * One shape is shared by every function, so any field a call does not send stays null.
     */
    public static class ParamsBean {

        private String imgUrl;
        private String src;
        private String link;
        /**
         * Kept as the raw string sent by the page.
         */
        private String wxMiNiId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSrc() {
            return src;
        }

        public String getLink() {
            return link;
        }

        public String getWxMiNiId() {
            return wxMiNiId;
        }
    }
}
