/*
 * Describes one fee item as a mutable bean, reached through one get/set pair per private field
 * with no logic between them. It implements Serializable, so Java serialization can write
 * instances, but only when every value stored in its Object fields is serializable at runtime.
 * Nearly every field is an untyped Object, and name and unit are the only Strings, so callers cast
 * each value they read. No setter checks or converts its input, and none of the fields is derived
 * from another.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 * 缴费项BEAN
 *
 */
public class FeeItemListBean implements Serializable {

    /**
     * An Object id, so whether two ids are equal depends on the runtime type stored here.
     */
    private Object id;
    private Object type;
    private Object bizType;
    private Object feeCategory;
    /**
     * One of only two String fields, the other being unit.
     */
    private String name;
    private Object accountSubject;
    private Object invoiceType;
    private Object invoiceContent;
    /**
     * unitName and unit are separate fields, and setting one leaves the other unchanged.
     */
    private Object unitName;
    /**
     * The rate fields are untyped, so numeric use needs a cast, and a null value fails on
     * unboxing.
     */
    private Object feeRate;
    private Object attributeId;
    private Object lossRate;
    /**
     * This and the other is-prefixed fields are Objects read through getIs methods, not booleans,
     * so their truth value depends on the stored type.
     */
    private Object isHaveChargeStandard;
    private Object remark;
    private Object meterTypeId;
    private Object projectId;
    private Object lateFeeRate;
    private Object isSystem;
    private Object isIncome;
    private Object isAgent;
    private Object isDeposit;
    private Object isPrepaymentMeter;
    /**
     * The month, season, half-year and year ratios are independent Objects; the class never
     * relates them to each other or to feeRate.
     */
    private Object monthRatio;
    private Object seasonRatio;
    private Object halfYearRatio;
    private Object yearRatio;
    private Object noDelete;
    private Object enableFeeRate;
    private Object feeItemAttribute;
    /**
     * Despite the list-like name, this is typed Object and may hold any value, so it is not
     * guaranteed to be iterable.
     */
    private Object feeItemChargeStandardList;
    /**
     * An untyped Object, so the amount's number type is whatever the setter received.
     */
    private Object feeItemMoney;

    /**
     * Plain String, kept apart from the Object unitName.
     */
    private String unit;

    /**
     * Returns the stored reference, or null before setId is called.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getBizType() {
        return bizType;
    }

    public void setBizType(Object bizType) {
        this.bizType = bizType;
    }

    public Object getFeeCategory() {
        return feeCategory;
    }

    public void setFeeCategory(Object feeCategory) {
        this.feeCategory = feeCategory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getAccountSubject() {
        return accountSubject;
    }

    public void setAccountSubject(Object accountSubject) {
        this.accountSubject = accountSubject;
    }

    public Object getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Object invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Object getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(Object invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(Object feeRate) {
        this.feeRate = feeRate;
    }

    public Object getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Object attributeId) {
        this.attributeId = attributeId;
    }

    public Object getLossRate() {
        return lossRate;
    }

    public void setLossRate(Object lossRate) {
        this.lossRate = lossRate;
    }

    /**
     * Returns the raw Object, so a caller must check its type before treating it as a flag.
     */
    public Object getIsHaveChargeStandard() {
        return isHaveChargeStandard;
    }

    public void setIsHaveChargeStandard(Object isHaveChargeStandard) {
        this.isHaveChargeStandard = isHaveChargeStandard;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getMeterTypeId() {
        return meterTypeId;
    }

    public void setMeterTypeId(Object meterTypeId) {
        this.meterTypeId = meterTypeId;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public Object getLateFeeRate() {
        return lateFeeRate;
    }

    public void setLateFeeRate(Object lateFeeRate) {
        this.lateFeeRate = lateFeeRate;
    }

    public Object getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(Object isSystem) {
        this.isSystem = isSystem;
    }

    public Object getIsIncome() {
        return isIncome;
    }

    public void setIsIncome(Object isIncome) {
        this.isIncome = isIncome;
    }

    public Object getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Object isAgent) {
        this.isAgent = isAgent;
    }

    public Object getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(Object isDeposit) {
        this.isDeposit = isDeposit;
    }

    public Object getIsPrepaymentMeter() {
        return isPrepaymentMeter;
    }

    public void setIsPrepaymentMeter(Object isPrepaymentMeter) {
        this.isPrepaymentMeter = isPrepaymentMeter;
    }

    /**
     * Returns the stored Object unchanged, with no scaling or defaulting when it is null.
     */
    public Object getMonthRatio() {
        return monthRatio;
    }

    public void setMonthRatio(Object monthRatio) {
        this.monthRatio = monthRatio;
    }

    public Object getSeasonRatio() {
        return seasonRatio;
    }

    public void setSeasonRatio(Object seasonRatio) {
        this.seasonRatio = seasonRatio;
    }

    public Object getHalfYearRatio() {
        return halfYearRatio;
    }

    public void setHalfYearRatio(Object halfYearRatio) {
        this.halfYearRatio = halfYearRatio;
    }

    public Object getYearRatio() {
        return yearRatio;
    }

    public void setYearRatio(Object yearRatio) {
        this.yearRatio = yearRatio;
    }

    public Object getNoDelete() {
        return noDelete;
    }

    public void setNoDelete(Object noDelete) {
        this.noDelete = noDelete;
    }

    public Object getEnableFeeRate() {
        return enableFeeRate;
    }

    public void setEnableFeeRate(Object enableFeeRate) {
        this.enableFeeRate = enableFeeRate;
    }

    public Object getFeeItemAttribute() {
        return feeItemAttribute;
    }

    public void setFeeItemAttribute(Object feeItemAttribute) {
        this.feeItemAttribute = feeItemAttribute;
    }

    public Object getFeeItemChargeStandardList() {
        return feeItemChargeStandardList;
    }

    public void setFeeItemChargeStandardList(Object feeItemChargeStandardList) {
        this.feeItemChargeStandardList = feeItemChargeStandardList;
    }

    /**
     * Returns whatever was last passed to setFeeItemMoney, or null if that was never called.
     */
    public Object getFeeItemMoney() {
        return feeItemMoney;
    }

    public void setFeeItemMoney(Object feeItemMoney) {
        this.feeItemMoney = feeItemMoney;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Stores the given String as is; null clears the unit without touching unitName.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
