/*
 * Plain holder for the reply to an OTP deposit request, carrying the record id, merchant id,
 * amount, depositor phone number and name, remarks and bill record id. Unlike the request model it
 * has no otp or coordinates, and its merchant id is an Integer.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AdaniPaymentOtpResponseModel {
    private Integer fpPkId;
    /**
     * Integer here, so a merchant id read as text from the request model must be converted before
     * the two are compared.
     */
    private Integer merchantId;
    /**
     * The amount stays text, as in the request model.
     */
    private String amount;
    private String depositorMobileNumber;
    private String requestRemarks;
    private String depositorName;
    /**
     * Boxed, so null when the reply carries no bill record.
     */
    private Integer billDetailsfpPkId;

    /**
     * Leaves every field null until the setters fill them.
     */
    public AdaniPaymentOtpResponseModel() {

    }

    /**
     * Stores each argument as given, with no checks.
     */
    public AdaniPaymentOtpResponseModel(Integer fpPkId, Integer merchantId, String amount, String depositorMobileNumber, String requestRemarks, String depositorName, Integer billDetailsfpPkId) {
        this.fpPkId = fpPkId;
        this.merchantId = merchantId;
        this.amount = amount;
        this.depositorMobileNumber = depositorMobileNumber;
        this.requestRemarks = requestRemarks;
        this.depositorName = depositorName;
        this.billDetailsfpPkId = billDetailsfpPkId;
    }

    @Override
    public String toString() {
        // Prints every field, including the phone number.
        return "AdaniPaymentOtpResponseModel{" +
                "fpPkId=" + fpPkId +
                ", merchantId=" + merchantId +
                ", amount='" + amount + '\'' +
                ", depositorMobileNumber='" + depositorMobileNumber + '\'' +
                ", requestRemarks='" + requestRemarks + '\'' +
                ", depositorName='" + depositorName + '\'' +
                ", billDetailsfpPkId=" + billDetailsfpPkId +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public Integer getBillDetailsfpPkId() {
        return billDetailsfpPkId;
    }

    public String getDepositorMobileNumber() {
        return depositorMobileNumber;
    }

    public String getDepositorName() {
        return depositorName;
    }

    public Integer getFpPkId() {
        return fpPkId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getRequestRemarks() {
        return requestRemarks;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillDetailsfpPkId(Integer billDetailsfpPkId) {
        this.billDetailsfpPkId = billDetailsfpPkId;
    }

    public void setDepositorMobileNumber(String depositorMobileNumber) {
        this.depositorMobileNumber = depositorMobileNumber;
    }

    public void setDepositorName(String depositorName) {
        this.depositorName = depositorName;
    }

    public void setFpPkId(Integer fpPkId) {
        this.fpPkId = fpPkId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setRequestRemarks(String requestRemarks) {
        this.requestRemarks = requestRemarks;
    }
}
