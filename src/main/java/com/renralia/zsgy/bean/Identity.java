package com.renralia.zsgy.bean;

public class Identity implements java.io.Serializable {
}
