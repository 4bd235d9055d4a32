/*
 * Request body for a demand fetch: employee code, the lastSO to continue after and a payment type.
 * It has setters only, so it is filled and then serialised.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * Asks for an employee's next ten demands after lastSO.
 */
public class EurekaForbesDemandFetchRequestModel {
    private String empCode;
    private String lastSO;
    private String paymentType;

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setLastSO(String lastSO) {
        this.lastSO = lastSO;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Lists all three fields, for logging.
     */
    @Override
    public String toString() {
        return "EurekaForbesDemandFetchRequestModel{"
                + "empCode='" + empCode + '\''
                + ", lastSO='" + lastSO + '\''
                + ", paymentType='" + paymentType + '\''
                + '}';
    }
}
