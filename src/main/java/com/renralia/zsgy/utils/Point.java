/*
 * Data holder in which only x can be written, through setX; with no getters, both fields are read
 * only by the JSON serialisation.
 */
package com.renralia.zsgy.utils;

/**
 * Slider captcha point, serialised to JSON as {"x":..,"y":..} for the captcha check. The puzzle
 * only slides horizontally and the blockPuzzle captcha draws the piece at the fixed row y = 5,
 * so y keeps that value and only x is set from the slider.
 */
public class Point {

    private double x;
    private double y = 5.0;

    public void setX(double x) {
        this.x = x;
    }
}
