/*
 * Keeps a max and min price in boxed Double fields whose getters turn an unset null into 0, so a
 * caller reading a price never receives null.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

public class HouseTypePriceDTOSBean implements Serializable {
    private Double maxPrice;
    private Double minPrice;

    public double getMaxPrice() {
        return maxPrice == null ? 0 : maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice == null ? 0 : minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }
}
