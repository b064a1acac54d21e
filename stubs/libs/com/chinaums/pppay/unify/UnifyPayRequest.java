package com.chinaums.pppay.unify;

/**
 * Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served), written from the
 * app's callers: a payment request, payChannel ("01" WeChat, "02" Alipay) and the order's
 * payData from the backend.
 */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
