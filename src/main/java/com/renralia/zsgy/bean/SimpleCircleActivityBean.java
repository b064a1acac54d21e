/*
 * Page of activity rows together with a total. Each row keeps its status and times as raw strings,
 * and its limits and join count as ints.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * getPublicActivityList: a page of activities.
 */
public class SimpleCircleActivityBean {

    /**
     * 0 when the response omits it.
     */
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
        private String activityTitle;
        /**
         * A raw string; no mapping to states happens here.
         */
        private String activityStatus;
        private String projectName;
        private String address;
        /**
         * The apply window and the activity window are separate string pairs; nothing here checks
         * their order or overlap.
         */
        private String applyStartTime;
        private String applyEndTime;
        private String startTime;
        private String endTime;
        /**
         * applyNumLimit, userlimit and joinNum default to 0 when absent, so a limit of 0 cannot be
         * told apart from a missing one.
         */
        private int applyNumLimit;
        private int userlimit;
        private int joinNum;
        /**
         * Null when the response has no files; each entry keeps only an id, not a URL.
         */
        private List<FilesBean> files;

        public String getId() {
            return id;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getAddress() {
            return address;
        }

        public String getApplyStartTime() {
            return applyStartTime;
        }

        public String getApplyEndTime() {
            return applyEndTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getApplyNumLimit() {
            return applyNumLimit;
        }

        public int getUserlimit() {
            return userlimit;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        /**
         * Holds just a fileId, unlike CoverFile, which also carries a type and a URL.
         */
        public static class FilesBean {

            private String fileId;

            public String getFileId() {
                return fileId;
            }
        }
    }
}
