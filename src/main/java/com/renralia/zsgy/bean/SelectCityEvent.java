package com.renralia.zsgy.bean;

/**
 * Event: the city was changed.
 */
public class SelectCityEvent {

}
