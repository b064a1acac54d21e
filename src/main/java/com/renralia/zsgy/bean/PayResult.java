/*
 * Result of starting or querying a payment.
 */
package com.renralia.zsgy.bean;

/**
 * cmPay mergeBillPayment / queryPaymentResult.
 */
public class PayResult {

    /**
     * false means no payment step is required.
     */
    private boolean needPay;
    private String payUrl;
    private String merOrderId;
    /**
     * "1" paid
     */
    private String payResult;
    /**
     * Typed as Object, so its shape is left to the code that reads it.
     */
    private Object appPayRequest;

    public boolean isNeedPay() {
        return needPay;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public String getPayResult() {
        return payResult;
    }

    public Object getAppPayRequest() {
        return appPayRequest;
    }
}
