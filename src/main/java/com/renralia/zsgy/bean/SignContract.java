/*
 * Carries the data used to sign a rental contract as a mutable bean whose fields are only stored
 * and returned through getter and setter pairs, with no validation or derived values. Several
 * fields are typed Object, so their contents are whatever the caller stored and must be
 * type-checked before casting. The typed fields are the two ints, the strings, the room info, the
 * member info and the fee item list.
 */
package com.renralia.zsgy.bean;

import java.util.List;

public class SignContract {

    private Object contractFeeItemList;
    private Object customerList;
    /**
     * Both ints default to 0 when never set; this class attaches no meaning to particular values
     * and checks no range.
     */
    private int cycleCalculationMethod;
    private int timeLimitBillPayment;
    /**
     * Dates are held as strings, so no format is parsed and no begin-before-end order is checked
     * here.
     */
    private String originBeginDate;
    private String originEndDate;
    private Object emergencyName;
    private Object emergencyTel;
    private String paymentCycleSetting;
    private Object fileVOList;
    private OnlineRoomInfo onlineRoomInfo;
    private Object feeItemChargeStandard;
    private MemberInfo memberInfo;
    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * getFeeItemList, and a null list stays null.
     */
    private List<FeeItemListBean> feeItemList;

    public OnlineRoomInfo getOnlineRoomInfo() {
        return onlineRoomInfo;
    }

    public void setOnlineRoomInfo(OnlineRoomInfo onlineRoomInfo) {
        this.onlineRoomInfo = onlineRoomInfo;
    }

    public Object getFeeItemChargeStandard() {
        return feeItemChargeStandard;
    }

    public void setFeeItemChargeStandard(Object feeItemChargeStandard) {
        this.feeItemChargeStandard = feeItemChargeStandard;
    }

    public Object getContractFeeItemList() {
        return contractFeeItemList;
    }

    public void setContractFeeItemList(Object contractFeeItemList) {
        this.contractFeeItemList = contractFeeItemList;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public Object getCustomerList() {
        return customerList;
    }

    public void setCustomerList(Object customerList) {
        this.customerList = customerList;
    }

    public int getCycleCalculationMethod() {
        return cycleCalculationMethod;
    }

    public void setCycleCalculationMethod(int cycleCalculationMethod) {
        this.cycleCalculationMethod = cycleCalculationMethod;
    }

    public int getTimeLimitBillPayment() {
        return timeLimitBillPayment;
    }

    public void setTimeLimitBillPayment(int timeLimitBillPayment) {
        this.timeLimitBillPayment = timeLimitBillPayment;
    }

    public String getOriginBeginDate() {
        return originBeginDate;
    }

    public void setOriginBeginDate(String originBeginDate) {
        this.originBeginDate = originBeginDate;
    }

    public String getOriginEndDate() {
        return originEndDate;
    }

    public void setOriginEndDate(String originEndDate) {
        this.originEndDate = originEndDate;
    }

    public Object getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(Object emergencyName) {
        this.emergencyName = emergencyName;
    }

    public Object getEmergencyTel() {
        return emergencyTel;
    }

    public void setEmergencyTel(Object emergencyTel) {
        this.emergencyTel = emergencyTel;
    }

    public String getPaymentCycleSetting() {
        return paymentCycleSetting;
    }

    public void setPaymentCycleSetting(String paymentCycleSetting) {
        this.paymentCycleSetting = paymentCycleSetting;
    }

    public Object getFileVOList() {
        return fileVOList;
    }

    public void setFileVOList(Object fileVOList) {
        this.fileVOList = fileVOList;
    }

    public List<FeeItemListBean> getFeeItemList() {
        return feeItemList;
    }

    public void setFeeItemList(List<FeeItemListBean> feeItemList) {
        this.feeItemList = feeItemList;
    }
}
