package com.renralia.zsgy.bean;

public class RoomTree implements java.io.Serializable {
}
