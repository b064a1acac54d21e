package com.renralia.zsgy.bean;

public class EnterpriseCustomerAuditBean implements java.io.Serializable {
}
