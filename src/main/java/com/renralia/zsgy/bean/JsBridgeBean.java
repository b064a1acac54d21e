package com.renralia.zsgy.bean;

public class JsBridgeBean implements java.io.Serializable {
}
