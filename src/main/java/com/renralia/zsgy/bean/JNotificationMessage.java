package com.renralia.zsgy.bean;

/**
 * notificationExtras of a JPush notification (MyJPushReceiver). It has the same shape as
 * MyReciverMessage, which the legacy MyReceiver reads: extras holds the Message JSON.
 */
public class JNotificationMessage extends MyReciverMessage {
}
