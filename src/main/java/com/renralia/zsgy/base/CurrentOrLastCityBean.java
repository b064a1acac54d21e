package com.renralia.zsgy.base;

public class CurrentOrLastCityBean implements java.io.Serializable {
}
