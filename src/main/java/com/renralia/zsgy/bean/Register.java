package com.renralia.zsgy.bean;

public class Register implements java.io.Serializable {
}
