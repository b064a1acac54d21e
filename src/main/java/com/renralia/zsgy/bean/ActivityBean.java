/*
 * Page result of activity rows. Each row carries its detail routing fields, a cover reference,
 * share texts, a city and a date range.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * 活动专区 (queryMoreActivityArea): one page of rows.
 */
public class ActivityBean {

    /**
     * Stays null when the response has no rows field, because nothing else assigns it; check it
     * before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Static, so rows can be created without an enclosing ActivityBean.
     */
    public static class RowsBean {

        private String id;
        /**
         * true when the row has a detail page
         */
        private boolean voidDetail;
        /**
         * 1 internal notice, 2 external link (detailUrl), 3 internal notice
         */
        private String detailType;
        /**
         * A plain string as sent; nothing here checks that it is a valid URL.
         */
        private String detailUrl;
        /**
         * Null when the response has no cover object, so check it before reading getFileUrl.
         */
        private CoverFile coverFile;
        private String shareTitle;
        private String shareSubTitle;
        private String cityName;
        /**
         * Begin and end stay raw strings; nothing here parses them or checks their order.
         */
        private String activityBeginDate;
        private String activityEndDate;

        public String getId() {
            return id;
        }

        public boolean isVoidDetail() {
            return voidDetail;
        }

        public String getDetailType() {
            return detailType;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public CoverFile getCoverFile() {
            return coverFile;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareSubTitle() {
            return shareSubTitle;
        }

        public String getCityName() {
            return cityName;
        }

        public String getActivityBeginDate() {
            return activityBeginDate;
        }

        public String getActivityEndDate() {
            return activityEndDate;
        }
    }
}
