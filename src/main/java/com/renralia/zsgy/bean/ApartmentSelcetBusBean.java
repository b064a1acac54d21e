/*
 * Carries one room id from the poster to the subscribers; the id is set only by the constructor.
 */
package com.renralia.zsgy.bean;

/**
 * RxBus event: the room type chosen in BookOnlineActivity.
 */
public class ApartmentSelcetBusBean {

    private String roomId;

    public ApartmentSelcetBusBean(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
