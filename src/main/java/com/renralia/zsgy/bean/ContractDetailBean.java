package com.renralia.zsgy.bean;

public class ContractDetailBean implements java.io.Serializable {
}
