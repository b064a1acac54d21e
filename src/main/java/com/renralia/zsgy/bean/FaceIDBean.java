package com.renralia.zsgy.bean;

public class FaceIDBean implements java.io.Serializable {
}
