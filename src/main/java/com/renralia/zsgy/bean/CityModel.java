/*
 * Id and display name of a city, both read-only after parsing.
 */
package com.renralia.zsgy.bean;

/**
 * An opening city.
 */
public class CityModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
