package com.renralia.zsgy.bean;

public class ActivityBean implements java.io.Serializable {
}
