/*
 * Carries two doubles, three strings and a CoverFile as a serializable bean, reached from
 * LeaseInformation through its onlineRoomInfo field. Setters store values as given with no checks,
 * and unset doubles read 0.0.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

public class OnlineRoomInfo implements Serializable{

    private double monthRent;
    private double tnArea;
    private String roomTypeId;
    private String title;
    private String houseProprietaryName;
    /**
     * Java serialization writes this object too, so a non-null value must itself be serializable
     * or serializing throws NotSerializableException.
     */
    private CoverFile houseTypeCoverFile;

    public double getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(double monthRent) {
        this.monthRent = monthRent;
    }

    public double getTnArea() {
        return tnArea;
    }

    public void setTnArea(double tnArea) {
        this.tnArea = tnArea;
    }

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHouseProprietaryName() {
        return houseProprietaryName;
    }

    public void setHouseProprietaryName(String houseProprietaryName) {
        this.houseProprietaryName = houseProprietaryName;
    }

    public CoverFile getHouseTypeCoverFile() {
        return houseTypeCoverFile;
    }

    public void setHouseTypeCoverFile(CoverFile houseTypeCoverFile) {
        this.houseTypeCoverFile = houseTypeCoverFile;
    }

}
