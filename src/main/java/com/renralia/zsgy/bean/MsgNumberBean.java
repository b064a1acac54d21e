/*
 * Holds five integer counts as a plain serializable bean, each with a getter and setter and no
 * other logic. Any count never set reads 0, because int fields default to zero.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed id changes whenever fields are added or
 * removed.
 */
public class MsgNumberBean implements Serializable {
    private int favoriteNum;
    private int subscribeNum;
    private int couponNum;
    private int msgNum;
    private int reserveNum;

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public int getReserveNum() {
        return reserveNum;
    }

    public void setReserveNum(int reserveNum) {
        this.reserveNum = reserveNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
