/*
 * Holds a maxJzArea and minJzArea pair as primitive doubles that default to 0.0, with no check
 * that the minimum stays at or below the maximum.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

public class HouseTypeAreaDTOSBean implements Serializable{

    private double maxJzArea;
    private double minJzArea;

    public double getMaxJzArea() {
        return maxJzArea;
    }

    public void setMaxJzArea(double maxJzArea) {
        this.maxJzArea = maxJzArea;
    }

    public double getMinJzArea() {
        return minJzArea;
    }

    public void setMinJzArea(double minJzArea) {
        this.minJzArea = minJzArea;
    }
}
