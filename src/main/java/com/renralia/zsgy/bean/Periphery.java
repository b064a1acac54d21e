/*
 * One value and content pair from a project's surroundings, read-only after parsing.
 */
package com.renralia.zsgy.bean;

/**
 * An entry of a project's surroundings (its extendInfo JSON).
 */
public class Periphery {

    private String value;
    private String content;

    public String getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }
}
