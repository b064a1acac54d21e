/*
 * Carries one coupon's values as a mutable bean, with one get/set pair per private field and no
 * logic between them. Several values that look like lists or flags are held as plain Strings. The
 * boolean selected is the only field that starts with a usable default, false.
 */
package com.renralia.zsgy.bean;

public class Coupon {

    private String couponId;
    /**
     * Primitive, so an unset amount reads as 0 and can't be told apart from a real zero.
     */
    private int amount;
    private String title;
    /**
     * The two ends of the validity period have different types: validStart is a String and
     * validEnd is an Object, so comparing them means converting validEnd first.
     */
    private String validStart;
    private Object validEnd;
    private String overlay;
    /**
     * projectIdList and feeAtrrIdList are single Strings, not collections, and are stored exactly
     * as given.
     */
    private String projectIdList;
    private String feeAtrrIdList;
    private Object feeAttrId;
    private Object feeAttrName;
    private String cityId;
    private String cityName;
    private String couponDataId;
    /**
     * getIsAvailable returns this String rather than a boolean, so callers have to compare its
     * text.
     */
    private String isAvailable;
    private String feeItemName;
    /**
     * Read through isSelected; it starts as false and changes only when setSelected is called.
     */
    private boolean selected;


    /**
     * Set and read only through its own accessors; no other field in the class depends on it.
     */
    private String customerId;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValidStart() {
        return validStart;
    }

    public void setValidStart(String validStart) {
        this.validStart = validStart;
    }

    public Object getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(Object validEnd) {
        this.validEnd = validEnd;
    }

    public String getOverlay() {
        return overlay;
    }

    public void setOverlay(String overlay) {
        this.overlay = overlay;
    }

    public String getProjectIdList() {
        return projectIdList;
    }

    public void setProjectIdList(String projectIdList) {
        this.projectIdList = projectIdList;
    }

    public String getFeeAtrrIdList() {
        return feeAtrrIdList;
    }

    public void setFeeAtrrIdList(String feeAtrrIdList) {
        this.feeAtrrIdList = feeAtrrIdList;
    }

    public Object getFeeAttrId() {
        return feeAttrId;
    }

    public void setFeeAttrId(Object feeAttrId) {
        this.feeAttrId = feeAttrId;
    }

    public Object getFeeAttrName() {
        return feeAttrName;
    }

    public void setFeeAttrName(Object feeAttrName) {
        this.feeAttrName = feeAttrName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCouponDataId() {
        return couponDataId;
    }

    public void setCouponDataId(String couponDataId) {
        this.couponDataId = couponDataId;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getFeeItemName() {
        return feeItemName;
    }

    public void setFeeItemName(String feeItemName) {
        this.feeItemName = feeItemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
