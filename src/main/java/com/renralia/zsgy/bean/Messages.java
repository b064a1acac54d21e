package com.renralia.zsgy.bean;

public class Messages implements java.io.Serializable {
}
