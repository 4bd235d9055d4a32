/*
 * Holds the eKYC name and mobile number with getters but no setters, so the fields are set only by
 * code that writes them directly, such as Gson parsing.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * The BC's eKYC details: merchant name and mobile number.
 */
public class PayByCashGetMerchantEkycDataInfoModel {
    private String merchantName;
    private String mobileNumber;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Shows both fields, quoted.
     */
    @Override
    public String toString() {
        return "PayByCashGetMerchantEkycDataInfoModel{"
                + "merchantName='" + merchantName + '\''
                + ", mobileNumber='" + mobileNumber + '\''
                + '}';
    }
}
