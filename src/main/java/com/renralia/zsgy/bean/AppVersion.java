package com.renralia.zsgy.bean;

public class AppVersion implements java.io.Serializable {
}
