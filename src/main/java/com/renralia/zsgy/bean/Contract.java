/*
 * Pairs the contract document with the bill the user pays next.
 */
package com.renralia.zsgy.bean;

/**
 * assemblyContractByContractId / appElectronicContract: the contract PDF (base64) and the first bill to pay.
 */
public class Contract {

    /**
     * Base64 text, which must be decoded to bytes before the PDF can be shown.
     */
    private String contentBase64;
    private BillDetailVO billDetailVO;

    public String getContentBase64() {
        return contentBase64;
    }

    public BillDetailVO getBillDetailVO() {
        return billDetailVO;
    }

    /**
     * Its fields are public and are read and written directly, without accessors.
     */
    public static class BillDetailVO {

        public String myFlag;
        public String roomId;
        public String contractId;
        public String projectId;
        public String type;
    }
}
