package com.renralia.zsgy.bean;

public class SimpleCircleListBean implements java.io.Serializable {
}
