package com.renralia.zsgy.bean;

public class Icon implements java.io.Serializable {
}
