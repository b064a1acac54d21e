/*
 * Four payment cycles, declared shortest to longest, so ordinal follows that order.
 */
package com.renralia.zsgy.bean;

public enum PaymentCycle {
    MONTHLY,
    QUARTER, //季度
    HALF_A_YEAR, //半年
    YEAR
}
