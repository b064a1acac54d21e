package com.renralia.zsgy.bean;

public class Message implements java.io.Serializable {
}
