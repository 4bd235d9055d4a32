package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * A Svatantra payment request as the OTP screen posts it.
 */
public class SvatantraPaymentRequestFromDeviceDataModel {
    private Double dropAmount;
    private String mobileNumber;
    private String groupCode;
    private int corporateSuperMerchantId;
    private String fingpayTransactionId;
    private String otp;

    public Double getDropAmount() {
        return dropAmount;
    }

    public String getMobileNumber() {
        return mobileNumber;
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
        return "SvatantraPaymentRequestFromDeviceDataModel{"
                + "dropAmount=" + dropAmount
                + ", mobileNumber='" + mobileNumber + '\''
                + ", groupCode='" + groupCode + '\''
                + ", corporateSuperMerchantId=" + corporateSuperMerchantId
                + ", fingpayTransactionId='" + fingpayTransactionId + '\''
                + ", otp='" + otp + '\''
                + '}';
    }
}
