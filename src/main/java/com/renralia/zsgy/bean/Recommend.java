/*
 * A recommended room, with its project and room ids.
 */
package com.renralia.zsgy.bean;

/**
 * findH5RecommendRoom item.
 */
public class Recommend {

    private String projectId;
    private String roomId;
    private String roomNumber;
    /**
     * Rent and area are strings exactly as sent; nothing here parses them as numbers.
     */
    private String oldRent;
    private String jzArea;

    public String getProjectId() {
        return projectId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getOldRent() {
        return oldRent;
    }

    public String getJzArea() {
        return jzArea;
    }
}
