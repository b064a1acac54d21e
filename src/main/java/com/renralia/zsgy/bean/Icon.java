/*
 * Holds only a facility title parsed from the project's JSON.
 */
package com.renralia.zsgy.bean;

/**
 * A facility of a project (its facility JSON).
 */
public class Icon {

    private String title;

    public String getTitle() {
        return title;
    }
}
