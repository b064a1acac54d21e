package com.renralia.zsgy.bean;

public class ApartmentSelcetBusBean implements java.io.Serializable {
}
