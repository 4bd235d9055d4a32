/*
 * Collects a payment to settle with an OTP. The drop amount and mobile number can be set and read,
 * while the login id, super merchant id, transaction id and OTP can only be set. toString reports
 * all six fields.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * A payment a partner screen initiated, as the OTP screen posts it to settle: the amount, the
 * mobile number, the transaction id and the OTP typed.
 */
public class ScanQrInitiatePaymentModel {
    /**
     * A boxed Double, so it stays null until setDropAmount runs. A caller that unboxes
     * getDropAmount() before then gets a NullPointerException, and toString prints "null".
     */
    private Double dropAmount;
    private String mobileNumber;
    private String bcLoginId;
    /**
     * A primitive int, so it holds 0 until setCorporateSuperMerchantId is called.
     */
    private int corporateSuperMerchantId;
    /**
     * fingpayTxnId and otp have setters but no getters, so outside code reads them only through
     * toString.
     */
    private String fingpayTxnId;
    private String otp;

    public Double getDropAmount() {
        return dropAmount;
    }

    public void setDropAmount(Double dropAmount) {
        this.dropAmount = dropAmount;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public void setFingpayTxnId(String fingpayTxnId) {
        this.fingpayTxnId = fingpayTxnId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public String toString() {
        return "ScanQrInitiatePaymentModel{"
                + "dropAmount=" + dropAmount
                + ", mobileNumber='" + mobileNumber + '\''
                + ", bcLoginId='" + bcLoginId + '\''
                + ", corporateSuperMerchantId=" + corporateSuperMerchantId
                + ", fingpayTxnId='" + fingpayTxnId + '\''
                + ", otp='" + otp + '\''
                + '}';
    }
}
