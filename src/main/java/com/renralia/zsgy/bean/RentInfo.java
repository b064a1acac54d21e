/*
 * One title and description note parsed from a room type's JSON, read-only.
 */
package com.renralia.zsgy.bean;

/**
 * A rent note of a room type (its rentInfo JSON).
 */
public class RentInfo {

    private String notesTitle;
    private String notesDesc;

    public String getNotesTitle() {
        return notesTitle;
    }

    public String getNotesDesc() {
        return notesDesc;
    }
}
