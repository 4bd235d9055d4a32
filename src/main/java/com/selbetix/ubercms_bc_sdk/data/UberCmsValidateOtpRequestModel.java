/*
 * Holds four String values, a reference id, a transaction id, a login id and an otp, with a
 * positional constructor and per-field accessors. Each value is stored exactly as given, including
 * null or empty strings, and no method checks its format.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsValidateOtpRequestModel {
    private String referenceId;
    private String fingpayTransactionId;
    private String bcLoginId;
    /**
     * Held as a String, so a value such as 0042 keeps its leading zeros, which a numeric type
     * would drop.
     */
    private String otp;

    public UberCmsValidateOtpRequestModel() {
    }

    /**
     * All four parameters are Strings, so passing them in a different order still compiles and
     * silently stores, for example, the otp in referenceId.
     */
    public UberCmsValidateOtpRequestModel(String referenceId, String fingpayTransactionId, String bcLoginId, String otp) {
        this.referenceId = referenceId;
        this.fingpayTransactionId = fingpayTransactionId;
        this.bcLoginId = bcLoginId;
        this.otp = otp;
    }

    @Override
    public String toString() {
        return "UberCmsValidateOtpRequestModel{" +
                "referenceId='" + referenceId + '\'' +
                ", fingpayTransactionId='" + fingpayTransactionId + '\'' +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", otp='" + otp + '\'' +
                '}';
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public String getFingpayTransactionId() {
        return fingpayTransactionId;
    }

    public String getOtp() {
        return otp;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setFingpayTransactionId(String fingpayTransactionId) {
        this.fingpayTransactionId = fingpayTransactionId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
