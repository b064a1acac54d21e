/*
 * Only brand has no setter, so it is the one field that comes from the response alone; the others
 * can be overwritten after parsing.
 */
package com.renralia.zsgy.bean;

/**
 * queryBrandShopCount: shops per brand. name and imgId are filled in locally from the brand key.
 */
public class BrandsKeyListBean {

    /**
     * brand key, e.g. brandSheQu
     */
    private String brand;
    private String name;
    /**
     * Has a setter, so the parsed count can be replaced locally.
     */
    private int shopCount;
    /**
     * An Android resource id; it stays 0, which is never a valid resource, until setImgId runs.
     */
    private int imgId;

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
