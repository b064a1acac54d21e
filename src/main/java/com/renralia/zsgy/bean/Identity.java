/*
 * Read-only OCR result. InformationConfirmationDialog shows the name, number and validity, and
 * works out the gender from idcardNum.
 */
package com.renralia.zsgy.bean;

/**
 * identityOCR: what was read from the ID card photos.
 */
public class Identity {

    private String realName;
    private String idcardNum;
    /**
     * validity, e.g. 2015.01.01-2035.01.01
     */
    private String validata;
    /**
     * InformationConfirmationDialog does not display this field.
     */
    private String address;

    public String getRealName() {
        return realName;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public String getValidata() {
        return validata;
    }

    public String getAddress() {
        return address;
    }
}
