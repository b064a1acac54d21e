package com.renralia.zsgy.bean;

public class MyServiceBean implements java.io.Serializable {
}
