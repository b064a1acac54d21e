package com.renralia.zsgy.bean;

public class FiltModel implements java.io.Serializable {
}
