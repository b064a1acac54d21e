/*
 * Holds one lease record as a mutable serializable bean. It has scalar fields for dates, amounts
 * and cycle settings, a nested OnlineRoomInfo, and two lists of FeeItemListBean and FileVOListBean
 * entries. Each getter returns its field directly and each setter stores the given value. There is
 * no validation, defaulting or derived state, and no call order matters. Fields typed Object
 * accept whatever value is assigned, and their runtime type is set by the code that fills them.
 * The static nested FileVOListBean describes one entry of fileVOList.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class structure.
 * Adding, removing or retyping a field changes it, and instances serialized before such a change
 * then fail to deserialize.
 */
public class LeaseInformation implements Serializable {

    private String projectId;
    /**
     * Object fields are serialized with whatever runtime value they hold. A non-serializable value
     * in any of them makes serializing the whole LeaseInformation throw NotSerializableException.
     */
    private Object id;
    private int startingDateRange;
    /**
     * Kept as a String, separate from the int startingDateRange; nothing here converts between the
     * two.
     */
    private String startingMixdateRange;
    private Object deadLine;
    /**
     * Null until setOnlineRoomInfo is called, so callers of getOnlineRoomInfo must handle null
     * before reading its fields.
     */
    private OnlineRoomInfo onlineRoomInfo;
    /**
     * roomComprehensiveDTOS and roomComprehensiveDTO are independent untyped slots; setting one
     * leaves the other unchanged.
     */
    private Object roomComprehensiveDTOS;
    private Object roomComprehensiveDTO;
    private Object feeItemChargeStandard;
    private Object payState;
    private Object status;
    private Object projectName;
    /**
     * Dates are plain strings. Nothing here parses them or checks that endDate falls after
     * startDate.
     */
    private String startDate;
    private String endDate;
    /**
     * Stored as a binary double, so a decimal amount such as 0.1 is held only approximately; when
     * never set it reads 0.0.
     */
    private double depositAmountSetting;
    /**
     * These int settings read 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int appointmentFollowPeriod;
    private int cycleCalculationMethod;
    private int timeLimitBillPayment;
    /**
     * A String rather than a PaymentCycle value, so any text is accepted and no conversion to the
     * enum happens here.
     */
    private String paymentCycleSetting;
    private String phone;
    private Object customerName;
    private Object aptFileVO;
    private Object servicePhone;
    /**
     * Null until set. The list reference is kept as given, so later changes to the caller's list
     * show through getFeeItemList.
     */
    private List<FeeItemListBean> feeItemList;
    /**
     * Serializing the bean also serializes this list and each FileVOListBean in it, which works
     * only if the list implementation is serializable.
     */
    private List<FileVOListBean> fileVOList;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public int getStartingDateRange() {
        return startingDateRange;
    }

    public void setStartingDateRange(int startingDateRange) {
        this.startingDateRange = startingDateRange;
    }

    public String getStartingMixdateRange() {
        return startingMixdateRange;
    }

    public void setStartingMixdateRange(String startingMixdateRange) {
        this.startingMixdateRange = startingMixdateRange;
    }

    public Object getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(Object deadLine) {
        this.deadLine = deadLine;
    }

    public OnlineRoomInfo getOnlineRoomInfo() {
        return onlineRoomInfo;
    }

    public void setOnlineRoomInfo(OnlineRoomInfo onlineRoomInfo) {
        this.onlineRoomInfo = onlineRoomInfo;
    }

    public Object getRoomComprehensiveDTOS() {
        return roomComprehensiveDTOS;
    }

    public void setRoomComprehensiveDTOS(Object roomComprehensiveDTOS) {
        this.roomComprehensiveDTOS = roomComprehensiveDTOS;
    }

    public Object getRoomComprehensiveDTO() {
        return roomComprehensiveDTO;
    }

    public void setRoomComprehensiveDTO(Object roomComprehensiveDTO) {
        this.roomComprehensiveDTO = roomComprehensiveDTO;
    }

    public Object getFeeItemChargeStandard() {
        return feeItemChargeStandard;
    }

    public void setFeeItemChargeStandard(Object feeItemChargeStandard) {
        this.feeItemChargeStandard = feeItemChargeStandard;
    }

    public Object getPayState() {
        return payState;
    }

    public void setPayState(Object payState) {
        this.payState = payState;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getProjectName() {
        return projectName;
    }

    public void setProjectName(Object projectName) {
        this.projectName = projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public double getDepositAmountSetting() {
        return depositAmountSetting;
    }

    public void setDepositAmountSetting(double depositAmountSetting) {
        this.depositAmountSetting = depositAmountSetting;
    }

    public int getAppointmentFollowPeriod() {
        return appointmentFollowPeriod;
    }

    public void setAppointmentFollowPeriod(int appointmentFollowPeriod) {
        this.appointmentFollowPeriod = appointmentFollowPeriod;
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

    public String getPaymentCycleSetting() {
        return paymentCycleSetting;
    }

    public void setPaymentCycleSetting(String paymentCycleSetting) {
        this.paymentCycleSetting = paymentCycleSetting;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getAptFileVO() {
        return aptFileVO;
    }

    public void setAptFileVO(Object aptFileVO) {
        this.aptFileVO = aptFileVO;
    }

    public Object getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(Object servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<FeeItemListBean> getFeeItemList() {
        return feeItemList;
    }

    public void setFeeItemList(List<FeeItemListBean> feeItemList) {
        this.feeItemList = feeItemList;
    }

    /**
     * Same sharing as getFeeItemList: edits to the returned list are edits to this bean's
     * fileVOList.
     */
    public List<FileVOListBean> getFileVOList() {
        return fileVOList;
    }

    public void setFileVOList(List<FileVOListBean> fileVOList) {
        this.fileVOList = fileVOList;
    }

    /**
     * Static, so it holds no reference to an enclosing LeaseInformation and can be built on its
     * own. It is Serializable in its own right and also declares no serialVersionUID.
     */
    public static class FileVOListBean implements Serializable {

        private String fileId;
        /**
         * The three extend fields are untyped Object slots that this class only stores and
         * returns.
         */
        private Object extend1;
        private Object extend2;
        private Object extend3;
        private String businessId;
        private String fileType;
        private Object fileName;
        /**
         * Held as Object, so a caller wanting the address as text must check the runtime type
         * before casting.
         */
        private Object fileUrl;
        private Object fileFix;
        private Object fileRemark;
        private String createdBy;
        private Object createdName;
        /**
         * creationDate and fileCreationDate are separate strings; setting one does not update the
         * other.
         */
        private String creationDate;
        private String fileCreationDate;
        private Object lastUpdatedBy;
        private Object lastUpdatedName;
        private Object lastUpdateDate;
        /**
         * An int here, so an absent value reads 0, whereas OssFile keeps the same-named field as
         * Object, which reads null.
         */
        private int voidFlag;
        /**
         * Plain int; this class never reorders fileVOList by it.
         */
        private int sort;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public Object getExtend1() {
            return extend1;
        }

        public void setExtend1(Object extend1) {
            this.extend1 = extend1;
        }

        public Object getExtend2() {
            return extend2;
        }

        public void setExtend2(Object extend2) {
            this.extend2 = extend2;
        }

        public Object getExtend3() {
            return extend3;
        }

        public void setExtend3(Object extend3) {
            this.extend3 = extend3;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public Object getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(Object fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Object getFileFix() {
            return fileFix;
        }

        public void setFileFix(Object fileFix) {
            this.fileFix = fileFix;
        }

        public Object getFileRemark() {
            return fileRemark;
        }

        public void setFileRemark(Object fileRemark) {
            this.fileRemark = fileRemark;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public Object getCreatedName() {
            return createdName;
        }

        public void setCreatedName(Object createdName) {
            this.createdName = createdName;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getFileCreationDate() {
            return fileCreationDate;
        }

        public void setFileCreationDate(String fileCreationDate) {
            this.fileCreationDate = fileCreationDate;
        }

        public Object getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(Object lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public Object getLastUpdatedName() {
            return lastUpdatedName;
        }

        public void setLastUpdatedName(Object lastUpdatedName) {
            this.lastUpdatedName = lastUpdatedName;
        }

        public Object getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(Object lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public int getVoidFlag() {
            return voidFlag;
        }

        public void setVoidFlag(int voidFlag) {
            this.voidFlag = voidFlag;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
