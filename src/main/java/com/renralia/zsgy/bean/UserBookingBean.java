/*
 * Describes a booking record and the query settings used to fetch it as one serializable bean:
 * paging and sorting fields sit beside contract, room, customer, date and rent fields. Every field
 * is stored and returned unchanged through a getter and setter pair. Most fields are typed Object,
 * so callers cast whatever they put in. toString joins all fields, in declaration order, into a
 * single line of text.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 *预订人bean
 */
public class UserBookingBean implements Serializable {
    /**
     * Paging and sort settings live in the same class as record data, so one instance can carry a
     * query or a result; all four are Object and stay null until set.
     */
    private Object currentPage;
    private Object pageSize;
    private Object sortBy;
    private Object sortType;
    /**
     * Because the class implements Serializable while most fields are Object, serializing an
     * instance throws NotSerializableException if any stored value is not itself Serializable;
     * Strings and boxed numbers pass.
     */
    private Object id;
    private Object contractId;
    private Object contractCode;
    private Object roomId;
    /**
     * roomCode, projectName, buildingName and unitName are the only String fields; every other
     * field accepts any object.
     */
    private String roomCode;
    private Object projectId;
    private String projectName;
    private Object customerId;
    private Object customerPhone;
    private Object customerName;
    /**
     * Date and time fields are Object, so no format is parsed and no begin-before-end order is
     * checked here.
     */
    private Object beginDate;
    private Object endDate;
    private Object area;
    /**
     * Rent and area values are stored as Object with no arithmetic in this class, so any
     * comparison or total must first cast them to a numeric type.
     */
    private Object monthlyRent;
    private Object originalRent;
    private Object calculateRent;
    private Object validNum;
    private Object inDate;
    private Object outDate;
    private Object checkInPers;
    private Object sort;
    private Object belongType;
    private Object checkInStatus;
    private Object beginTime;
    private Object endTime;
    private Object signBeginTime;
    private Object signEndTime;
    /**
     * Since this field is Object rather than boolean, its getter is named getIsCollection and may
     * return null as well as any truthy value the caller stored.
     */
    private Object isCollection;
    private Object roomType;
    /**
     * projectIds is kept separately from projectId; nothing links the two or checks that one
     * contains the other.
     */
    private Object projectIds;
    private Object type;
    private String buildingName;
    private String unitName;
    private Object roomName;
    private Object splitName;

    /**
     * Getters return the stored reference unchanged, so a mutable object placed in an Object field
     * can be altered by whoever holds it.
     */
    public Object getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Object currentPage) {
        this.currentPage = currentPage;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getSortBy() {
        return sortBy;
    }

    public void setSortBy(Object sortBy) {
        this.sortBy = sortBy;
    }

    public Object getSortType() {
        return sortType;
    }

    public void setSortType(Object sortType) {
        this.sortType = sortType;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getContractId() {
        return contractId;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public Object getContractCode() {
        return contractCode;
    }

    public void setContractCode(Object contractCode) {
        this.contractCode = contractCode;
    }

    public Object getRoomId() {
        return roomId;
    }

    public void setRoomId(Object roomId) {
        this.roomId = roomId;
    }

    /**
     * Returns the String as stored, which may be null or empty; no trimming or defaulting happens
     * here.
     */
    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public Object getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(Object customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Object beginDate) {
        this.beginDate = beginDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(Object monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public Object getOriginalRent() {
        return originalRent;
    }

    public void setOriginalRent(Object originalRent) {
        this.originalRent = originalRent;
    }

    public Object getCalculateRent() {
        return calculateRent;
    }

    public void setCalculateRent(Object calculateRent) {
        this.calculateRent = calculateRent;
    }

    public Object getValidNum() {
        return validNum;
    }

    public void setValidNum(Object validNum) {
        this.validNum = validNum;
    }

    public Object getInDate() {
        return inDate;
    }

    public void setInDate(Object inDate) {
        this.inDate = inDate;
    }

    public Object getOutDate() {
        return outDate;
    }

    public void setOutDate(Object outDate) {
        this.outDate = outDate;
    }

    public Object getCheckInPers() {
        return checkInPers;
    }

    public void setCheckInPers(Object checkInPers) {
        this.checkInPers = checkInPers;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getBelongType() {
        return belongType;
    }

    public void setBelongType(Object belongType) {
        this.belongType = belongType;
    }

    public Object getCheckInStatus() {
        return checkInStatus;
    }

    public void setCheckInStatus(Object checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getSignBeginTime() {
        return signBeginTime;
    }

    public void setSignBeginTime(Object signBeginTime) {
        this.signBeginTime = signBeginTime;
    }

    public Object getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(Object signEndTime) {
        this.signEndTime = signEndTime;
    }

    public Object getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Object isCollection) {
        this.isCollection = isCollection;
    }

    public Object getRoomType() {
        return roomType;
    }

    public void setRoomType(Object roomType) {
        this.roomType = roomType;
    }

    public Object getProjectIds() {
        return projectIds;
    }

    public void setProjectIds(Object projectIds) {
        this.projectIds = projectIds;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Object getRoomName() {
        return roomName;
    }

    public void setRoomName(Object roomName) {
        this.roomName = roomName;
    }

    public Object getSplitName() {
        return splitName;
    }

    public void setSplitName(Object splitName) {
        this.splitName = splitName;
    }

    /**
     * Builds the text with string concatenation, which turns each value through String.valueOf, so
     * null fields print as null instead of throwing.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Object fields are not, e.g. roomCode A101
        // prints as roomCode='A101' while roomId 7 prints as roomId=7; a null String field prints
        // as roomCode='null'.
        return "UserBookingBean{" +
                "currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", sortBy=" + sortBy +
                ", sortType=" + sortType +
                ", id=" + id +
                ", contractId=" + contractId +
                ", contractCode=" + contractCode +
                ", roomId=" + roomId +
                ", roomCode='" + roomCode + '\'' +
                ", projectId=" + projectId +
                ", projectName='" + projectName + '\'' +
                ", customerId=" + customerId +
                ", customerPhone=" + customerPhone +
                ", customerName=" + customerName +
                ", beginDate=" + beginDate +
                ", endDate=" + endDate +
                ", area=" + area +
                ", monthlyRent=" + monthlyRent +
                ", originalRent=" + originalRent +
                ", calculateRent=" + calculateRent +
                ", validNum=" + validNum +
                ", inDate=" + inDate +
                ", outDate=" + outDate +
                ", checkInPers=" + checkInPers +
                ", sort=" + sort +
                ", belongType=" + belongType +
                ", checkInStatus=" + checkInStatus +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", signBeginTime=" + signBeginTime +
                ", signEndTime=" + signEndTime +
                ", isCollection=" + isCollection +
                ", roomType=" + roomType +
                ", projectIds=" + projectIds +
                ", type=" + type +
                ", buildingName='" + buildingName + '\'' +
                ", unitName='" + unitName + '\'' +
                ", roomName=" + roomName +
                ", splitName=" + splitName +
                '}';
    }
}
