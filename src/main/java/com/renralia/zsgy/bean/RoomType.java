/*
 * Room type id, name and cover, read-only after parsing; the cover is null when the response has
 * none.
 */
package com.renralia.zsgy.bean;

/**
 * getRoomTypeList item.
 */
public class RoomType {

    private String roomTypeId;
    private String roomTypeName;
    private CoverFile roomTypeCoverFile;

    public String getRoomTypeId() {
        return roomTypeId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public CoverFile getRoomTypeCoverFile() {
        return roomTypeCoverFile;
    }
}
