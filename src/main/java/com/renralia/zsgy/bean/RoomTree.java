/*
 * One room of the floor tree. All values, monthRent included, are strings as sent, so sorting or
 * arithmetic needs parsing first.
 */
package com.renralia.zsgy.bean;

/**
 * queryH5FloorRoomTreeList item: a room.
 */
public class RoomTree {

    private String id;
    private String buildingInfo;
    private String number;
    private String monthRent;

    public String getId() {
        return id;
    }

    public String getBuildingInfo() {
        return buildingInfo;
    }

    public String getNumber() {
        return number;
    }

    public String getMonthRent() {
        return monthRent;
    }
}
