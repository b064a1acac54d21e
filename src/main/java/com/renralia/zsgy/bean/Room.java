package com.renralia.zsgy.bean;

public class Room implements java.io.Serializable {
}
