/*
 * Wraps the status string returned with a contract's details.
 */
package com.renralia.zsgy.bean;

public class ContractDetailBean {

    /**
     * "0" or "1": still to be confirmed and signed
     */
    private String contractStatus;

    public String getContractStatus() {
        return contractStatus;
    }
}
