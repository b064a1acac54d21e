package com.renralia.zsgy.bean;

public class CityModel implements java.io.Serializable {
}
