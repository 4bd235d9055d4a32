/*
 * Builds a partner demand-fetch request through setters: partner code, mobile number, payment type
 * and the list of entered attributes. Only the list can be read back, and toString prints all four
 * fields.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

/**
 * A partner demand fetch: the partner, the mobile number and the fields entered.
 */
public class PayworldCustomerDataRequestModel {
    private String partnerCode;
    private String mobileNumber;
    private String paymentType;
    /**
     * Stored by reference, so the caller's later edits to the list show here. The getter hands out
     * that same list, which can be changed in place. toString prints each PayworldAttribute with
     * its own toString, and a null list as "null".
     */
    private List<PayworldAttribute> payworldAttributeDataList;

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public List<PayworldAttribute> getPayworldAttributeDataList() {
        return payworldAttributeDataList;
    }

    public void setPayworldAttributeDataList(List<PayworldAttribute> payworldAttributeDataList) {
        this.payworldAttributeDataList = payworldAttributeDataList;
    }

    @Override
    public String toString() {
        return "PayworldCustomerDataRequestModel{"
                + "partnerCode='" + partnerCode + '\''
                + ", mobileNumber='" + mobileNumber + '\''
                + ", paymentType='" + paymentType + '\''
                + ", payworldAttributeDataList=" + payworldAttributeDataList
                + '}';
    }
}
