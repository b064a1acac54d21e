/*
 * Read-only result of a reservation: the order's id, state and pay time, plus the bill and fee it
 * created.
 */
package com.renralia.zsgy.bean;

/**
 * saveOnlineReserve: the reservation order and its bill.
 */
public class BookingOrder {

    private String orderId;
    /**
     * State and pay time are kept as raw strings; no mapping or parsing happens here.
     */
    private String orderState;
    private String payTime;
    private String billId;
    private String feeId;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getBillId() {
        return billId;
    }

    public String getFeeId() {
        return feeId;
    }
}
