package com.renralia.zsgy.bean;

public class MessageNotificationBean implements java.io.Serializable {
}
