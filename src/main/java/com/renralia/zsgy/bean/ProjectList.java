/*
 * Generic page wrapper whose element type is chosen by the caller for each request.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * A page of items (getProjectList, getRoomTypeList, queryH5BuildingList, queryH5FloorRoomTreeList).
 */
public class ProjectList<T> {

    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
