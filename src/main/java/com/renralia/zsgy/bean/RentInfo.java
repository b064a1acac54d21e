package com.renralia.zsgy.bean;

public class RentInfo implements java.io.Serializable {
}
