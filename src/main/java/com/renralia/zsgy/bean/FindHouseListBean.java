/*
 * Page result whose items are ProjectDetail objects, together with the page number.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * A page of projects or room types (queryProjectDetails, queryRoomTypeList, getFavoriteList).
 */
public class FindHouseListBean {

    /**
     * Null when the response has no items; check it before iterating.
     */
    private List<ProjectDetail> items;
    private int currentPageNumber;

    public List<ProjectDetail> getItems() {
        return items;
    }

    /**
     * The page number as reported by the response; 0 when it is absent.
     */
    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    /**
     * Its nested cover type keeps only a fileId.
     */
    public static class ItemsBean {


        public static class ProjectCoverFileBean {

            private String fileId;

            public String getFileId() {
                return fileId;
            }
        }
    }
}
