package com.renralia.zsgy.bean;

public class Project implements java.io.Serializable {
}
