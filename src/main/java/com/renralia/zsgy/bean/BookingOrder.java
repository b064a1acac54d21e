package com.renralia.zsgy.bean;

public class BookingOrder implements java.io.Serializable {
}
