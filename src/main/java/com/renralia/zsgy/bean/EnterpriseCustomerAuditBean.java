/*
 * One boolean flag from the response; it is false when the field is absent.
 */
package com.renralia.zsgy.bean;

public class EnterpriseCustomerAuditBean {

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
