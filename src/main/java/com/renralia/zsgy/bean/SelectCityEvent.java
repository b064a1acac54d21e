package com.renralia.zsgy.bean;

public class SelectCityEvent implements java.io.Serializable {
}
