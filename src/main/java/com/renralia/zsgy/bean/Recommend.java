package com.renralia.zsgy.bean;

public class Recommend implements java.io.Serializable {
}
