package com.renralia.zsgy.bean;

public class SimpleCircleActivityBean implements java.io.Serializable {
}
