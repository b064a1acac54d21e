package com.renralia.zsgy.bean;

public class JNotificationMessage implements java.io.Serializable {
}
