/*
 * Member profile loaded from the server and edited in place. Most fields have setters, so form
 * input can be written back into the same object. It is Serializable, so every field type,
 * including the CoverFile elements of fileList, must be Serializable as well.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fetchMember: the member's contact and ID data, edited during signing.
 */
public class MemberInfo implements Serializable {

    private String name;
    private String phone;
    /**
     * Has no setter, so it always keeps the parsed value.
     */
    private String sex;
    private String address;
    private String email;
    private String emergencyName;
    private String emergencyTel;
    /**
     * cardType and cardNum are plain strings; no format check happens here.
     */
    private String cardType;
    private String cardNum;
    /**
     * Validity begin and end are separate strings here, while Identity keeps both in one validata
     * string, so a caller moving data between them must split that string.
     */
    private String validDateBegin;
    private String validDateEnd;
    /**
     * 已实名认证
     */
    private boolean identity;
    /**
     * Has no setter. The getter hands out this same list, so changes made through it change this
     * object.
     */
    private List<CoverFile> fileList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyTel() {
        return emergencyTel;
    }

    public void setEmergencyTel(String emergencyTel) {
        this.emergencyTel = emergencyTel;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getValidDateBegin() {
        return validDateBegin;
    }

    public void setValidDateBegin(String validDateBegin) {
        this.validDateBegin = validDateBegin;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    /**
     * Has no setter, so the verified flag only ever comes from the response.
     */
    public boolean isIdentity() {
        return identity;
    }

    public List<CoverFile> getFileList() {
        return fileList;
    }
}
