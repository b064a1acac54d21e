/*
 * Plain bean of nineteen fields, five typed String and fourteen typed Object, each read or written
 * by one accessor without checks. It does not implement Serializable, so unlike
 * LeaseInformation.FileVOListBean, which shares many field names, an instance cannot go through
 * Java serialization. Several fields that FileVOListBean types as String or int are Object here.
 * They therefore accept any value and read null rather than 0 or empty when never set.
 */
package com.renralia.zsgy.bean;

public class OssFile {

    private String fileId;
    /**
     * The three extend fields are untyped slots that this class only stores and returns.
     */
    private Object extend1;
    private Object extend2;
    private Object extend3;
    /**
     * Object here, while FileVOListBean keeps businessId as String, so values copied between the
     * two need a cast.
     */
    private Object businessId;
    private String fileType;
    private String fileName;
    /**
     * Held as Object, so a caller needing the address as text must check the runtime type before
     * casting.
     */
    private Object fileUrl;
    private String fileFix;
    private Object fileRemark;
    private Object createdBy;
    private Object createdName;
    private String creationDate;
    private Object fileCreationDate;
    private Object lastUpdatedBy;
    private Object lastUpdatedName;
    private Object lastUpdateDate;
    /**
     * voidFlag and sort are Object, so when never set they read null, not the 0 an int field would
     * give.
     */
    private Object voidFlag;
    private Object sort;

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

    public Object getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Object businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns the String field widened to Object, so callers need a cast or toString to use it as
     * text.
     */
    public Object getFileType() {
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

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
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

    /**
     * Object here although creationDate is a String; the two date fields are set independently.
     */
    public Object getFileCreationDate() {
        return fileCreationDate;
    }

    public void setFileCreationDate(Object fileCreationDate) {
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

    public Object getVoidFlag() {
        return voidFlag;
    }

    public void setVoidFlag(Object voidFlag) {
        this.voidFlag = voidFlag;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }
}
