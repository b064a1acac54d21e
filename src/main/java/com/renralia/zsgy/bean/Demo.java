package com.renralia.zsgy.bean;

public class Demo implements java.io.Serializable {
}
