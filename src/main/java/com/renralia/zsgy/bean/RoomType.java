package com.renralia.zsgy.bean;

public class RoomType implements java.io.Serializable {
}
