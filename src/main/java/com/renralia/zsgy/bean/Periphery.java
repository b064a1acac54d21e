package com.renralia.zsgy.bean;

public class Periphery implements java.io.Serializable {
}
