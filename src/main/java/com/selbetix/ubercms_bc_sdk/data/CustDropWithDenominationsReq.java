package com.selbetix.ubercms_bc_sdk.data;

/**
 * Named by TataCapitalResponse; the OTP screen reads its transaction id.
 */
public class CustDropWithDenominationsReq {
    private String fingpayTransactionId;

    public String getFingpayTransactionId() {
        return fingpayTransactionId;
    }

    @Override
    public String toString() {
        return "CustDropWithDenominationsReq{"
                + "fingpayTransactionId='" + fingpayTransactionId + '\''
                + '}';
    }
}
