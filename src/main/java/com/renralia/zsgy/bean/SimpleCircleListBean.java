/*
 * Page of content rows with a total. Each row holds an id, detail routing fields, one file id, a
 * share title and a creation date, all read-only.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * simpleContentManagementList: a page of contents.
 */
public class SimpleCircleListBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String id;
        /**
         * voidDetail, detailType and detailUrl match ActivityBean.RowsBean, but the cover here is
         * a bare fileId rather than a CoverFile.
         */
        private boolean voidDetail;
        private String detailType;
        private String detailUrl;
        private String fileId;
        private String shareTitle;
        /**
         * Kept as the raw string from the response.
         */
        private String creationDate;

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

        public String getFileId() {
            return fileId;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
