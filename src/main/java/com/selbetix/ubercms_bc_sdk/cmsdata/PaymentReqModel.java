/*
 * Holds a payment request's amounts, customer mobile, agency and group codes, merchant id,
 * transaction id and OTP. The first five fields are read through getters and the last three are
 * filled through setters. toString lists all eight fields, in declaration order.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * A payment request as the OTP screen posts it to settle or to resend its OTP.
 */
public class PaymentReqModel {
    /**
     * amount and dropAmount are boxed Doubles, so they can be null. toString then prints "null",
     * and unboxing a null value to a double throws a NullPointerException.
     */
    private Double amount;
    private Double dropAmount;
    private String mobileNumber;
    private String agencyCode;
    private String groupCode;
    /**
     * A primitive int, so it reads 0 until setCorporateSuperMerchantId runs, and toString shows
     * that 0.
     */
    private int corporateSuperMerchantId;
    private String fingpayTransactionId;
    private String otp;

    public Double getAmount() {
        return amount;
    }

    public Double getDropAmount() {
        return dropAmount;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public void setFingpayTransactionId(String fingpayTransactionId) {
        this.fingpayTransactionId = fingpayTransactionId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public String toString() {
        return "PaymentReqModel{"
                + "amount=" + amount
                + ", dropAmount=" + dropAmount
                + ", mobileNumber='" + mobileNumber + '\''
                + ", agencyCode='" + agencyCode + '\''
                + ", groupCode='" + groupCode + '\''
                + ", corporateSuperMerchantId=" + corporateSuperMerchantId
                + ", fingpayTransactionId='" + fingpayTransactionId + '\''
                + ", otp='" + otp + '\''
                + '}';
    }
}
