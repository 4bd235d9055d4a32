/*
 * Carries the two inputs of an availability check, an agreement number and a payment type, as
 * plain strings with no validation; the same two names are also fields of the decrypted
 * check-availability response.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class CheckAvailabilityReqModel {
    private String agreementNumber;
    private String paymentType;

    public CheckAvailabilityReqModel(String agreementNumber, String paymentType) {
        this.agreementNumber = agreementNumber;
        this.paymentType = paymentType;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public CheckAvailabilityReqModel() {
    }

    @Override
    public String toString() {
        return "BajajCustomerCheckAvailabilityReqModel{" +
                "agreementNumber='" + agreementNumber + '\'' +
                ", paymentType='" + paymentType + '\'' +
                '}';
    }

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
