/*
 * Holds one fee line as a mutable data carrier. Each private field has a plain getter that returns
 * it and a setter that overwrites it, with no validation or derived values anywhere in the class.
 * Fields mix primitive doubles and one int for amounts, Strings for identifiers, dates and some
 * statuses, and Object for many others, so the declared type tells a reader what to expect. No
 * method reads any other field, so setters may be called in any order and no two fields are kept
 * in step.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has every reference field
 * null, the four double fields at 0.0 and feeRate at 0 until a setter runs.
 */
public class FeeListBean {

    /**
     * Identifier Strings are stored as given, with no format or non-null check, so code that
     * compares or looks them up must allow for null.
     */
    private String id;
    private String contractId;
    private String feeitemId;
    private String billId;
    private String name;
    private String belongType;
    /**
     * Dates are kept as plain Strings and never parsed here. Any check that beginDate precedes
     * endDate or payDate must be done by the caller, and comparing the text only orders dates
     * correctly if all of them share one fixed-width format.
     */
    private String beginDate;
    private String endDate;
    private String payDate;
    /**
     * Primitive double, so an instance that never had setAmount called reads 0.0 and cannot be
     * told apart from a real zero amount.
     */
    private double amount;
    /**
     * Also a primitive double with a 0.0 default; its value has no link to amount, feeAmount or
     * noFeeAmount inside this class.
     */
    private double ye;
    /**
     * Declared int, so only whole numbers fit: a value such as 5.5 cannot be stored here, and an
     * unset rate reads as 0.
     */
    private int feeRate;
    private double feeAmount;
    private double noFeeAmount;
    /**
     * Stored as free text like the date fields; nothing checks its form or ties it to beginDate or
     * endDate.
     */
    private String month;
    /**
     * From here on most fields are typed Object, so they accept any value, including null. A
     * reader must check the runtime type before casting, and a wrong cast fails with
     * ClassCastException in the caller, not in this class.
     */
    private Object prepaid;
    private Object remark;
    private Object status;
    /**
     * Typed String, unlike the Object-typed status field above; the two are separate and setting
     * one leaves the other unchanged.
     */
    private String billStatus;
    private Object preFeeId;
    private Object getinId;
    private Object createTime;
    private Object alterTime;
    private Object deleted;
    private Object isNeedLate;
    private Object isFinalBill;
    private Object couponDataId;
    private Object confirmOperatorId;
    private Object confirmOperatorName;
    private Object confirmOperatorTime;
    private Object integralId;
    private Object points;
    private Object pointDays;
    private Object invoiced;
    private Object collectionId;
    private Object isAdvanceCarryDown;
    private Object feeCategory;
    /**
     * Object here, while the matching field in FirstBill is a double, so copying between the two
     * classes needs an explicit numeric conversion and a null check.
     */
    private Object receiveAmount;
    private Object couponDataAmount;
    /**
     * feeItemAttId (String) and feeItemAttributeId (Object) are independent fields; nothing copies
     * one into the other.
     */
    private String feeItemAttId;
    private String feeCategoryId;
    private Object isPrePay;
    private Object roomName;
    private Object collectionObjName;
    private Object collectionObjId;
    /**
     * Unlike amount and feeAmount, this amount has no fixed numeric type, so arithmetic on it
     * first needs a type check and a cast.
     */
    private Object currentAmount;
    /**
     * Object, while FirstBill keeps its version as an int that defaults to 0.
     */
    private Object version;
    private Object code;
    private Object feeItemAttributeId;
    private Object customerName;
    private Object actualPayDate;
    private Object type;
    /**
     * Wildcard element type: callers can read elements only as Object, and through this reference
     * nothing but null can be added.
     */
    private List<?> getinMxList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getFeeitemId() {
        return feeitemId;
    }

    public void setFeeitemId(String feeitemId) {
        this.feeitemId = feeitemId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * Never returns null; returns 0.0 when the amount was never set.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getYe() {
        return ye;
    }

    public void setYe(double ye) {
        this.ye = ye;
    }

    /**
     * Returns 0 for an unset rate, which reads the same as a rate that was set to zero.
     */
    public int getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(int feeRate) {
        this.feeRate = feeRate;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public double getNoFeeAmount() {
        return noFeeAmount;
    }

    public void setNoFeeAmount(double noFeeAmount) {
        this.noFeeAmount = noFeeAmount;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Object getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(Object prepaid) {
        this.prepaid = prepaid;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public Object getPreFeeId() {
        return preFeeId;
    }

    public void setPreFeeId(Object preFeeId) {
        this.preFeeId = preFeeId;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called getinId, because only the leading
     * "get" is stripped.
     */
    public Object getGetinId() {
        return getinId;
    }

    public void setGetinId(Object getinId) {
        this.getinId = getinId;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getAlterTime() {
        return alterTime;
    }

    public void setAlterTime(Object alterTime) {
        this.alterTime = alterTime;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    /**
     * The is-prefix getter form applies only to boolean properties, so with an Object type this
     * getter names a property isNeedLate.
     */
    public Object getIsNeedLate() {
        return isNeedLate;
    }

    public void setIsNeedLate(Object isNeedLate) {
        this.isNeedLate = isNeedLate;
    }

    public Object getIsFinalBill() {
        return isFinalBill;
    }

    public void setIsFinalBill(Object isFinalBill) {
        this.isFinalBill = isFinalBill;
    }

    public Object getCouponDataId() {
        return couponDataId;
    }

    public void setCouponDataId(Object couponDataId) {
        this.couponDataId = couponDataId;
    }

    public Object getConfirmOperatorId() {
        return confirmOperatorId;
    }

    public void setConfirmOperatorId(Object confirmOperatorId) {
        this.confirmOperatorId = confirmOperatorId;
    }

    public Object getConfirmOperatorName() {
        return confirmOperatorName;
    }

    public void setConfirmOperatorName(Object confirmOperatorName) {
        this.confirmOperatorName = confirmOperatorName;
    }

    public Object getConfirmOperatorTime() {
        return confirmOperatorTime;
    }

    public void setConfirmOperatorTime(Object confirmOperatorTime) {
        this.confirmOperatorTime = confirmOperatorTime;
    }

    public Object getIntegralId() {
        return integralId;
    }

    public void setIntegralId(Object integralId) {
        this.integralId = integralId;
    }

    public Object getPoints() {
        return points;
    }

    public void setPoints(Object points) {
        this.points = points;
    }

    public Object getPointDays() {
        return pointDays;
    }

    public void setPointDays(Object pointDays) {
        this.pointDays = pointDays;
    }

    public Object getInvoiced() {
        return invoiced;
    }

    public void setInvoiced(Object invoiced) {
        this.invoiced = invoiced;
    }

    public Object getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Object collectionId) {
        this.collectionId = collectionId;
    }

    public Object getIsAdvanceCarryDown() {
        return isAdvanceCarryDown;
    }

    public void setIsAdvanceCarryDown(Object isAdvanceCarryDown) {
        this.isAdvanceCarryDown = isAdvanceCarryDown;
    }

    public Object getFeeCategory() {
        return feeCategory;
    }

    public void setFeeCategory(Object feeCategory) {
        this.feeCategory = feeCategory;
    }

    public Object getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Object receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Object getCouponDataAmount() {
        return couponDataAmount;
    }

    public void setCouponDataAmount(Object couponDataAmount) {
        this.couponDataAmount = couponDataAmount;
    }

    public String getFeeItemAttId() {
        return feeItemAttId;
    }

    public void setFeeItemAttId(String feeItemAttId) {
        this.feeItemAttId = feeItemAttId;
    }

    public String getFeeCategoryId() {
        return feeCategoryId;
    }

    public void setFeeCategoryId(String feeCategoryId) {
        this.feeCategoryId = feeCategoryId;
    }

    public Object getIsPrePay() {
        return isPrePay;
    }

    public void setIsPrePay(Object isPrePay) {
        this.isPrePay = isPrePay;
    }

    public Object getRoomName() {
        return roomName;
    }

    public void setRoomName(Object roomName) {
        this.roomName = roomName;
    }

    public Object getCollectionObjName() {
        return collectionObjName;
    }

    public void setCollectionObjName(Object collectionObjName) {
        this.collectionObjName = collectionObjName;
    }

    public Object getCollectionObjId() {
        return collectionObjId;
    }

    public void setCollectionObjId(Object collectionObjId) {
        this.collectionObjId = collectionObjId;
    }

    public Object getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(Object currentAmount) {
        this.currentAmount = currentAmount;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getFeeItemAttributeId() {
        return feeItemAttributeId;
    }

    public void setFeeItemAttributeId(Object feeItemAttributeId) {
        this.feeItemAttributeId = feeItemAttributeId;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getActualPayDate() {
        return actualPayDate;
    }

    public void setActualPayDate(Object actualPayDate) {
        this.actualPayDate = actualPayDate;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by every other
     * holder of the same list; the result is null until a list is set.
     */
    public List<?> getGetinMxList() {
        return getinMxList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setGetinMxList(List<?> getinMxList) {
        this.getinMxList = getinMxList;
    }

}
