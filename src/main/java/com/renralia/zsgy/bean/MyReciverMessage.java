/*
 * Serializable holder of an extras string, read by getExtras and written through the method named
 * String.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

public class MyReciverMessage implements Serializable{

    private String extras;
    private Message msg;

    public String getExtras() {
        return extras;
    }

    public void String(String extras) {
        this.extras = extras;
    }

}
