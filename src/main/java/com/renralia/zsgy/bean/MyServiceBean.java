/*
 * Id and title of one service tile, both set in code through setters.
 */
package com.renralia.zsgy.bean;

/**
 * A tile of the service grid in MyFragment (built locally).
 */
public class MyServiceBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
