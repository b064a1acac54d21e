/*
 * Mutable holder of a booking record that nests one room record, which in turn nests one file
 * record. Other classes reach each private field only through its plain getter and setter. There
 * is no constructor logic, no validation and no copying. Values go in through the setters and come
 * out unchanged through the getters, so whatever code fills an instance decides what each field
 * holds. Many fields are typed Object, so readers must check the runtime type before casting. Both
 * nested types are static, so they can be created and passed around without a Booking.
 */
package com.renralia.zsgy.bean;

/**
 * There is no constructor or initializer, so a new instance has every reference field null and
 * every numeric field zero. A Booking holds only what its setters have been given.
 */
public class Booking {

    /**
     * Declared as Object, so the compiler accepts any value here. Code reading it through
     * getProjectId must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object projectId;
    /**
     * Unlike projectId, this id is a String. The room record below has its own id typed Object,
     * and no code here links the two.
     */
    private String id;
    /**
     * startingDateRange and startingMixdateRange are two independent Object fields. Setting one
     * leaves the other as it was.
     */
    private Object startingDateRange;
    private Object startingMixdateRange;
    /**
     * A primitive long, so a Booking whose deadline was never set reads 0, not null. To callers,
     * an explicit 0 and an absent value look the same.
     */
    private long deadLine;
    private Object onlineRoomInfo;
    /**
     * Kept apart from roomComprehensiveDTO on the next line. The names differ by one letter and
     * the types differ, and neither setter touches the other field.
     */
    private Object roomComprehensiveDTOS;
    /**
     * The only Booking field with a concrete nested type, so its members can be read without a
     * cast once it is non-null.
     */
    private RoomComprehensiveDTOBean roomComprehensiveDTO;
    private Object feeItemChargeStandard;
    private Object feeItemList;
    /**
     * Primitive int that reads 0 until set. The room record has its own payState typed Object, and
     * no code here keeps the two in step.
     */
    private int payState;
    /**
     * A String here, while the room record's status is an Object. Each is set and read on its own.
     */
    private String status;
    private String projectName;
    /**
     * startDate and endDate are plain text. Nothing parses them or checks that the end follows the
     * start, so any pair is stored as given.
     */
    private String startDate;
    private String endDate;
    /**
     * A double, so arithmetic on it follows binary floating point; for example, 0.1 + 0.2 yields
     * 0.30000000000000004. The room record's depositAmountSetting is a separate Object field.
     */
    private double depositAmountSetting;
    /**
     * appointmentFollowPeriod and timeLimitBillPayment are ints that read 0 until set. The setters
     * do no range check, so negative values are accepted.
     */
    private int appointmentFollowPeriod;
    private Object cycleCalculationMethod;
    private int timeLimitBillPayment;
    private Object paymentCycleSetting;
    /**
     * phone, customerName and servicePhone are stored exactly as given, with no format check or
     * trimming.
     */
    private String phone;
    private String customerName;
    /**
     * fileVOList and aptFileVO are Object here, whereas the room record declares its own aptFileVO
     * as AptFileVOBean. The two aptFileVO fields are unrelated.
     */
    private Object fileVOList;
    private Object aptFileVO;
    private String servicePhone;

    public Object getProjectId() {
        return projectId;
    }

    /**
     * Stores the argument itself, null included. No copy is made, so a mutable object passed in
     * stays shared with the caller.
     */
    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getStartingDateRange() {
        return startingDateRange;
    }

    public void setStartingDateRange(Object startingDateRange) {
        this.startingDateRange = startingDateRange;
    }

    public Object getStartingMixdateRange() {
        return startingMixdateRange;
    }

    public void setStartingMixdateRange(Object startingMixdateRange) {
        this.startingMixdateRange = startingMixdateRange;
    }

    /**
     * Returns 0 for a fresh Booking because the field is a primitive long.
     */
    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public Object getOnlineRoomInfo() {
        return onlineRoomInfo;
    }

    public void setOnlineRoomInfo(Object onlineRoomInfo) {
        this.onlineRoomInfo = onlineRoomInfo;
    }

    public Object getRoomComprehensiveDTOS() {
        return roomComprehensiveDTOS;
    }

    public void setRoomComprehensiveDTOS(Object roomComprehensiveDTOS) {
        this.roomComprehensiveDTOS = roomComprehensiveDTOS;
    }

    /**
     * Returns null until setRoomComprehensiveDTO is called. On a fresh Booking, a chain such as
     * getRoomComprehensiveDTO().getRoomName() throws NullPointerException.
     */
    public RoomComprehensiveDTOBean getRoomComprehensiveDTO() {
        return roomComprehensiveDTO;
    }

    /**
     * Keeps a reference rather than a copy. Later changes made through the passed object, or
     * through the getter, are visible from this Booking and from any other holder of the same
     * instance.
     */
    public void setRoomComprehensiveDTO(RoomComprehensiveDTOBean roomComprehensiveDTO) {
        this.roomComprehensiveDTO = roomComprehensiveDTO;
    }

    public Object getFeeItemChargeStandard() {
        return feeItemChargeStandard;
    }

    public void setFeeItemChargeStandard(Object feeItemChargeStandard) {
        this.feeItemChargeStandard = feeItemChargeStandard;
    }

    public Object getFeeItemList() {
        return feeItemList;
    }

    public void setFeeItemList(Object feeItemList) {
        this.feeItemList = feeItemList;
    }

    /**
     * Reads 0 until set. The range is not restricted, so any int comes back exactly as stored.
     */
    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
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

    /**
     * Accepts any double, including negative values, NaN and infinities, since nothing checks the
     * argument.
     */
    public void setDepositAmountSetting(double depositAmountSetting) {
        this.depositAmountSetting = depositAmountSetting;
    }

    public int getAppointmentFollowPeriod() {
        return appointmentFollowPeriod;
    }

    public void setAppointmentFollowPeriod(int appointmentFollowPeriod) {
        this.appointmentFollowPeriod = appointmentFollowPeriod;
    }

    public Object getCycleCalculationMethod() {
        return cycleCalculationMethod;
    }

    public void setCycleCalculationMethod(Object cycleCalculationMethod) {
        this.cycleCalculationMethod = cycleCalculationMethod;
    }

    public int getTimeLimitBillPayment() {
        return timeLimitBillPayment;
    }

    public void setTimeLimitBillPayment(int timeLimitBillPayment) {
        this.timeLimitBillPayment = timeLimitBillPayment;
    }

    public Object getPaymentCycleSetting() {
        return paymentCycleSetting;
    }

    public void setPaymentCycleSetting(Object paymentCycleSetting) {
        this.paymentCycleSetting = paymentCycleSetting;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Object getFileVOList() {
        return fileVOList;
    }

    public void setFileVOList(Object fileVOList) {
        this.fileVOList = fileVOList;
    }

    /**
     * Returns Object, unlike RoomComprehensiveDTOBean.getAptFileVO, which returns AptFileVOBean. A
     * cast to that type succeeds only if an AptFileVOBean was actually stored here.
     */
    public Object getAptFileVO() {
        return aptFileVO;
    }

    public void setAptFileVO(Object aptFileVO) {
        this.aptFileVO = aptFileVO;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Static nested holder for one room record. It keeps no reference to an outer Booking, so one
     * instance can be shared by several Bookings through setRoomComprehensiveDTO.
     */
    public static class RoomComprehensiveDTOBean {

        /**
         * projectName is also declared on Booking. The two copies are independent, and setting one
         * does not update the other.
         */
        private String projectName;
        private Object address;
        private String roomName;
        private String roomNumber;
        /**
         * roomId is a String while id below is an Object. The class keeps both without relating
         * them.
         */
        private String roomId;
        private String buildingName;
        private String roomTypeId;
        private String tag;
        private String resType;
        private String houseType;
        /**
         * Held as text, so comparing areas with compareTo is lexical: "95" sorts after "100"
         * because '9' is greater than '1'. Numbers must be parsed first to compare them
         * numerically.
         */
        private String houseArea;
        /**
         * monthRent and oldRent are whole-number ints that read 0 until set. They cannot hold a
         * fractional amount, and no code here relates one to the other.
         */
        private int monthRent;
        private int oldRent;
        /**
         * Typed AptFileVOBean, so its fields can be read without a cast once it is non-null. It
         * reads null until setAptFileVO is called.
         */
        private AptFileVOBean aptFileVO;
        /**
         * An Object field, distinct from Booking's double depositAmountSetting. A value stored
         * here is not converted and may be of any type.
         */
        private Object depositAmountSetting;
        /**
         * The fields from id through voidFlag are all declared Object. Each getter hands back
         * whatever reference was stored, and the caller must test its type.
         */
        private Object id;
        private Object reserveId;
        private Object price;
        private Object createTime;
        private Object alterTime;
        private Object deleted;
        private Object createdBy;
        private Object creationDate;
        private Object lastUpdatedBy;
        private Object lastUpdateDate;
        private Object customerId;
        private Object outTradeNo;
        private Object totalFee;
        /**
         * This payState is an Object, not the int on Booking. Booking.getPayState returns its own
         * value and does not consult this room record.
         */
        private Object payState;
        private Object timeStart;
        private Object timeExpire;
        private Object timeEnd;
        private Object contractId;
        private Object locked;
        private Object orderData;
        private Object loseTime;
        private Object isGetCoupon;
        private Object payMode;
        private Object subMchId;
        private Object payAppId;
        private Object isApp;
        private Object paymentMethod;
        private Object partner;
        private Object frPartner;
        private Object operatorId;
        private Object cmPayAppid;
        private Object paychanneltype;
        private Object status;
        private Object sourceType;
        /**
         * voidFlag is an Object here, while AptFileVOBean declares voidFlag as an int. The two are
         * separate.
         */
        private Object voidFlag;
        /**
         * One of the few String fields in this class. It reads null until set.
         */
        private String unitName;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getRoomTypeId() {
            return roomTypeId;
        }

        public void setRoomTypeId(String roomTypeId) {
            this.roomTypeId = roomTypeId;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getResType() {
            return resType;
        }

        public void setResType(String resType) {
            this.resType = resType;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public int getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(int monthRent) {
            this.monthRent = monthRent;
        }

        public int getOldRent() {
            return oldRent;
        }

        public void setOldRent(int oldRent) {
            this.oldRent = oldRent;
        }

        /**
         * Returns the stored instance itself. Changing its fields afterwards changes what every
         * holder of that instance sees.
         */
        public AptFileVOBean getAptFileVO() {
            return aptFileVO;
        }

        public void setAptFileVO(AptFileVOBean aptFileVO) {
            this.aptFileVO = aptFileVO;
        }

        public Object getDepositAmountSetting() {
            return depositAmountSetting;
        }

        public void setDepositAmountSetting(Object depositAmountSetting) {
            this.depositAmountSetting = depositAmountSetting;
        }

        /**
         * Returns Object even though Booking.getId returns String. Comparing the two with equals
         * matches only when the stored object is itself an equal String.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getReserveId() {
            return reserveId;
        }

        public void setReserveId(Object reserveId) {
            this.reserveId = reserveId;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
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

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public void setLastUpdatedBy(Object lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
        }

        public Object getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(Object lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public Object getCustomerId() {
            return customerId;
        }

        public void setCustomerId(Object customerId) {
            this.customerId = customerId;
        }

        public Object getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(Object outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(Object totalFee) {
            this.totalFee = totalFee;
        }

        public Object getPayState() {
            return payState;
        }

        public void setPayState(Object payState) {
            this.payState = payState;
        }

        public Object getTimeStart() {
            return timeStart;
        }

        public void setTimeStart(Object timeStart) {
            this.timeStart = timeStart;
        }

        public Object getTimeExpire() {
            return timeExpire;
        }

        public void setTimeExpire(Object timeExpire) {
            this.timeExpire = timeExpire;
        }

        public Object getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(Object timeEnd) {
            this.timeEnd = timeEnd;
        }

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public Object getLocked() {
            return locked;
        }

        public void setLocked(Object locked) {
            this.locked = locked;
        }

        public Object getOrderData() {
            return orderData;
        }

        public void setOrderData(Object orderData) {
            this.orderData = orderData;
        }

        public Object getLoseTime() {
            return loseTime;
        }

        public void setLoseTime(Object loseTime) {
            this.loseTime = loseTime;
        }

        public Object getIsGetCoupon() {
            return isGetCoupon;
        }

        public void setIsGetCoupon(Object isGetCoupon) {
            this.isGetCoupon = isGetCoupon;
        }

        public Object getPayMode() {
            return payMode;
        }

        public void setPayMode(Object payMode) {
            this.payMode = payMode;
        }

        public Object getSubMchId() {
            return subMchId;
        }

        public void setSubMchId(Object subMchId) {
            this.subMchId = subMchId;
        }

        public Object getPayAppId() {
            return payAppId;
        }

        public void setPayAppId(Object payAppId) {
            this.payAppId = payAppId;
        }

        public Object getIsApp() {
            return isApp;
        }

        public void setIsApp(Object isApp) {
            this.isApp = isApp;
        }

        public Object getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(Object paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public Object getPartner() {
            return partner;
        }

        public void setPartner(Object partner) {
            this.partner = partner;
        }

        public Object getFrPartner() {
            return frPartner;
        }

        public void setFrPartner(Object frPartner) {
            this.frPartner = frPartner;
        }

        public Object getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(Object operatorId) {
            this.operatorId = operatorId;
        }

        public Object getCmPayAppid() {
            return cmPayAppid;
        }

        public void setCmPayAppid(Object cmPayAppid) {
            this.cmPayAppid = cmPayAppid;
        }

        public Object getPaychanneltype() {
            return paychanneltype;
        }

        public void setPaychanneltype(Object paychanneltype) {
            this.paychanneltype = paychanneltype;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getSourceType() {
            return sourceType;
        }

        public void setSourceType(Object sourceType) {
            this.sourceType = sourceType;
        }

        public Object getVoidFlag() {
            return voidFlag;
        }

        public void setVoidFlag(Object voidFlag) {
            this.voidFlag = voidFlag;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Static class nested two levels deep. It can be created as new
         * Booking.RoomComprehensiveDTOBean.AptFileVOBean() with no outer instance.
         */
        public static class AptFileVOBean {

            private String fileId;
            /**
             * extend1, extend2 and extend3 are untyped Object slots. The class gives them no
             * meaning and applies no check.
             */
            private Object extend1;
            private Object extend2;
            private Object extend3;
            private String businessId;
            private String fileType;
            private String fileName;
            /**
             * fileUrl is an Object while fileName and fileFix are Strings. Reading the URL as text
             * needs a type check or toString.
             */
            private Object fileUrl;
            private String fileFix;
            private Object fileRemark;
            private String createdBy;
            private String createdName;
            /**
             * creationDate and fileCreationDate are two separate String fields, while
             * lastUpdateDate below is an Object. The date-like fields therefore do not share a
             * type.
             */
            private String creationDate;
            private String fileCreationDate;
            private Object lastUpdatedBy;
            private Object lastUpdatedName;
            private Object lastUpdateDate;
            /**
             * Primitive int, so it reads 0 until set and is never null.
             */
            private int voidFlag;
            /**
             * Only stored; nothing in this class orders records by it.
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

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public Object getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(Object fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileFix() {
                return fileFix;
            }

            public void setFileFix(String fileFix) {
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

            public String getCreatedName() {
                return createdName;
            }

            public void setCreatedName(String createdName) {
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

            /**
             * Accepts any int, negative values included.
             */
            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
