package com.renralia.zsgy.bean;

public class PayResult implements java.io.Serializable {
}
