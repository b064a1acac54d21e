package com.renralia.zsgy.bean;

public class FindHouseListBean implements java.io.Serializable {
}
