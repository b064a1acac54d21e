package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 * 联系人
 */
public class Contact implements Serializable {

    /**
     * 姓名
     */
    public String name;
    /**
     * 电话
     */
    public String tel;
    /**
     * 与合同人的关系
     */
    public int relationship;
    /**
     * 证件类型
     */
    public int cardType;
    /**
     * 证件号
     */
    public String cardNumber;

}
