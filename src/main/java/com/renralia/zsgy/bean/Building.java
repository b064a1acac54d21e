/*
 * Mutable holder of a record with a String id, a String name and thirteen Object fields, each
 * reached through a plain getter and setter. Its one piece of logic is equals. Two instances are
 * equal when this instance's id is non-empty and equal to the other's id, and every other field is
 * ignored.
 */
package com.renralia.zsgy.bean;

import android.text.TextUtils;

public class Building {

    /**
     * The only field equals consults. Changing it through setId changes which Buildings this
     * instance equals.
     */
    private String id;
    private Object roomTypeId;
    private String name;
    private Object floorName;
    private Object projectId;
    private Object projectName;
    private Object number;
    /**
     * monthRent is an Object here, unlike the int monthRent of Booking.RoomComprehensiveDTOBean. A
     * value stored here is not converted.
     */
    private Object monthRent;
    private Object houseStructure;
    private Object status;
    private Object buildingArea;
    private Object buildingInfoList;
    private Object houseTypeCoverFile;
    private Object buildingInfo;
    private Object buildingInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(Object roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getFloorName() {
        return floorName;
    }

    public void setFloorName(Object floorName) {
        this.floorName = floorName;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public Object getProjectName() {
        return projectName;
    }

    public void setProjectName(Object projectName) {
        this.projectName = projectName;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public Object getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(Object monthRent) {
        this.monthRent = monthRent;
    }

    public Object getHouseStructure() {
        return houseStructure;
    }

    public void setHouseStructure(Object houseStructure) {
        this.houseStructure = houseStructure;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(Object buildingArea) {
        this.buildingArea = buildingArea;
    }

    public Object getBuildingInfoList() {
        return buildingInfoList;
    }

    public void setBuildingInfoList(Object buildingInfoList) {
        this.buildingInfoList = buildingInfoList;
    }

    public Object getHouseTypeCoverFile() {
        return houseTypeCoverFile;
    }

    public void setHouseTypeCoverFile(Object houseTypeCoverFile) {
        this.houseTypeCoverFile = houseTypeCoverFile;
    }

    public Object getBuildingInfo() {
        return buildingInfo;
    }

    public void setBuildingInfo(Object buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    public Object getBuildingInfos() {
        return buildingInfos;
    }

    public void setBuildingInfos(Object buildingInfos) {
        this.buildingInfos = buildingInfos;
    }

    /**
     * Equality depends on id alone. TextUtils.isEmpty treats null and "" alike, so an instance
     * without an id equals nothing, not even itself. For example, two instances with id "12" and
     * different names are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) takes the final else branch and returns
        // false.
        if (obj instanceof Building) {
            Building that = (Building) obj;
            // Only this side's id is checked. If that.getId() is null, String.equals returns
            // false, so the result is false without an exception.
            if (TextUtils.isEmpty(this.id)) {
                return false;
            } else {
                return this.id.equals(that.getId());
            }
        } else {
            return false;
        }
    }
}
