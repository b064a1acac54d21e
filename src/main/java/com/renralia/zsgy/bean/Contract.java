package com.renralia.zsgy.bean;

public class Contract implements java.io.Serializable {
}
