package com.renralia.zsgy.bean;

/**
 * notificationExtras of a JPush notification; extras holds the Message JSON.
 */
public class JNotificationMessage {

    private String extras;

    public String getExtras() {
        return extras;
    }
}
