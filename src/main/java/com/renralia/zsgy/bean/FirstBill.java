/*
 * Holds one bill as a mutable data carrier whose feeList field nests the FeeListBean lines that
 * belong to it. Each private field has only a plain getter and setter, with no validation,
 * defaults or computation, so totals such as amount or totalFee are never derived from feeList and
 * stay consistent only if whoever fills the bean sets them that way. Amounts and ye are primitive
 * doubles and version is an int; identifiers and dates are Strings, and many other fields are
 * typed Object. Several fields share names with FeeListBean but have different types, so copying
 * values between the two classes needs conversion.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new bill starts with null references, 0.0
 * amounts, version 0 and a null feeList.
 */
public class FirstBill {

    private String id;
    /**
     * A String here but an Object in FeeListBean, so the two code values cannot be assigned to
     * each other without a cast or conversion.
     */
    private String code;
    private String contractId;
    private String projectId;
    private String projectName;
    private String customerId;
    private String customerName;
    /**
     * collectionObjId is typed String while collectionObjName is Object; each needs its own null
     * and type handling.
     */
    private String collectionObjId;
    private Object collectionObjName;
    /**
     * amount, noFeeAmount and receiveAmount are primitive doubles that default to 0.0. None is
     * computed from the others or from the feeList lines.
     */
    private double amount;
    private double noFeeAmount;
    private double receiveAmount;
    private String billType;
    /**
     * The begin, end and pay dates are unparsed Strings, so range and ordering checks belong to
     * the caller.
     */
    private String beginDate;
    private String endDate;
    private String payDate;
    private Object reserveId;
    private String roomName;
    /**
     * Free-text month, kept separate from accountPeriod and the date fields without any
     * cross-check.
     */
    private String month;
    private String billStatus;
    private String source;
    private String belongType;
    /**
     * The audit-status pair and the late-fee fields below are all typed Object, so their content
     * type is not fixed and every reader must test it before casting.
     */
    private Object auditStatus;
    private Object auditStatusQy;
    /**
     * Object-typed, so a late fee may hold a number, text or null; no rate is applied to any
     * amount within this class.
     */
    private Object lateFee;
    private Object lateFeeRate;
    private Object lateFeeChanged;
    private Object lateFeeRemark;
    private Object lateFeeChangedQy;
    private Object lateFeeRemarkQy;
    private String sourceId;
    private String sourceLineId;
    private String roomId;
    private String sourceCode;
    /**
     * int defaulting to 0, so a bill that never had its version set reads as version 0.
     */
    private int version;
    private Object updateLateFeeDate;
    private Object operateStatus;
    private Object isInvoice;
    private Object calcLateFeeDate;
    private String projectCompanyId;
    private String projectCompanyName;
    private Object actualPayDate;
    /**
     * accountPeriod is a String while payAccountPeriod is an Object, and no code relates the two.
     */
    private String accountPeriod;
    private String propertyType;
    private Object changeLock;
    private Object paymentMethod;
    /**
     * Primitive double that reads 0.0 when never set, with no link to amount or the fee lines.
     */
    private double ye;
    private Object payAccountPeriod;
    private Object isOffset;
    private Object previousContractId;
    private String contractType;
    /**
     * Object and never computed, so it can disagree with the sum of feeList amounts unless the
     * code that fills the bill keeps them aligned.
     */
    private Object totalFee;
    /**
     * A plain String, the same as the other dates, with no parsing or timestamp type applied.
     */
    private String creationDate;
    /**
     * Unlike feeList this is a bare Object, not a typed list, so its shape has to be checked
     * before it is iterated.
     */
    private Object transferRecordList;
    private Object area;
    private Object invoiceStatus;
    /**
     * The only field typed with another class in this package, linking a bill to its FeeListBean
     * lines.
     */
    private List<FeeListBean> feeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCollectionObjId() {
        return collectionObjId;
    }

    public void setCollectionObjId(String collectionObjId) {
        this.collectionObjId = collectionObjId;
    }

    public Object getCollectionObjName() {
        return collectionObjName;
    }

    public void setCollectionObjName(Object collectionObjName) {
        this.collectionObjName = collectionObjName;
    }

    /**
     * Returns 0.0 when unset and never null, so callers cannot tell a missing amount from a zero
     * amount.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getNoFeeAmount() {
        return noFeeAmount;
    }

    public void setNoFeeAmount(double noFeeAmount) {
        this.noFeeAmount = noFeeAmount;
    }

    public double getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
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

    public Object getReserveId() {
        return reserveId;
    }

    public void setReserveId(Object reserveId) {
        this.reserveId = reserveId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getAuditStatusQy() {
        return auditStatusQy;
    }

    public void setAuditStatusQy(Object auditStatusQy) {
        this.auditStatusQy = auditStatusQy;
    }

    public Object getLateFee() {
        return lateFee;
    }

    public void setLateFee(Object lateFee) {
        this.lateFee = lateFee;
    }

    public Object getLateFeeRate() {
        return lateFeeRate;
    }

    public void setLateFeeRate(Object lateFeeRate) {
        this.lateFeeRate = lateFeeRate;
    }

    public Object getLateFeeChanged() {
        return lateFeeChanged;
    }

    public void setLateFeeChanged(Object lateFeeChanged) {
        this.lateFeeChanged = lateFeeChanged;
    }

    public Object getLateFeeRemark() {
        return lateFeeRemark;
    }

    public void setLateFeeRemark(Object lateFeeRemark) {
        this.lateFeeRemark = lateFeeRemark;
    }

    public Object getLateFeeChangedQy() {
        return lateFeeChangedQy;
    }

    public void setLateFeeChangedQy(Object lateFeeChangedQy) {
        this.lateFeeChangedQy = lateFeeChangedQy;
    }

    public Object getLateFeeRemarkQy() {
        return lateFeeRemarkQy;
    }

    public void setLateFeeRemarkQy(Object lateFeeRemarkQy) {
        this.lateFeeRemarkQy = lateFeeRemarkQy;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceLineId() {
        return sourceLineId;
    }

    public void setSourceLineId(String sourceLineId) {
        this.sourceLineId = sourceLineId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Returns 0 for a bill whose version was never set.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Object getUpdateLateFeeDate() {
        return updateLateFeeDate;
    }

    public void setUpdateLateFeeDate(Object updateLateFeeDate) {
        this.updateLateFeeDate = updateLateFeeDate;
    }

    public Object getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(Object operateStatus) {
        this.operateStatus = operateStatus;
    }

    public Object getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Object isInvoice) {
        this.isInvoice = isInvoice;
    }

    public Object getCalcLateFeeDate() {
        return calcLateFeeDate;
    }

    public void setCalcLateFeeDate(Object calcLateFeeDate) {
        this.calcLateFeeDate = calcLateFeeDate;
    }

    public String getProjectCompanyId() {
        return projectCompanyId;
    }

    public void setProjectCompanyId(String projectCompanyId) {
        this.projectCompanyId = projectCompanyId;
    }

    public String getProjectCompanyName() {
        return projectCompanyName;
    }

    public void setProjectCompanyName(String projectCompanyName) {
        this.projectCompanyName = projectCompanyName;
    }

    public Object getActualPayDate() {
        return actualPayDate;
    }

    public void setActualPayDate(Object actualPayDate) {
        this.actualPayDate = actualPayDate;
    }

    public String getAccountPeriod() {
        return accountPeriod;
    }

    public void setAccountPeriod(String accountPeriod) {
        this.accountPeriod = accountPeriod;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public Object getChangeLock() {
        return changeLock;
    }

    public void setChangeLock(Object changeLock) {
        this.changeLock = changeLock;
    }

    public Object getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getYe() {
        return ye;
    }

    public void setYe(double ye) {
        this.ye = ye;
    }

    public Object getPayAccountPeriod() {
        return payAccountPeriod;
    }

    public void setPayAccountPeriod(Object payAccountPeriod) {
        this.payAccountPeriod = payAccountPeriod;
    }

    public Object getIsOffset() {
        return isOffset;
    }

    public void setIsOffset(Object isOffset) {
        this.isOffset = isOffset;
    }

    public Object getPreviousContractId() {
        return previousContractId;
    }

    public void setPreviousContractId(Object previousContractId) {
        this.previousContractId = previousContractId;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public Object getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Object totalFee) {
        this.totalFee = totalFee;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public Object getTransferRecordList() {
        return transferRecordList;
    }

    public void setTransferRecordList(Object transferRecordList) {
        this.transferRecordList = transferRecordList;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Object invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * Returns the stored list itself, not a copy, and null until setFeeList runs, so iterating
     * over it needs a null check.
     */
    public List<FeeListBean> getFeeList() {
        return feeList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bill; null is accepted.
     */
    public void setFeeList(List<FeeListBean> feeList) {
        this.feeList = feeList;
    }

}
