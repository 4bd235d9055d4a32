/*
 * Plain holder for an OTP-confirmed deposit request: merchant, amount, depositor phone number and
 * name, remarks, two record ids, coordinates and the otp. It has a full constructor, an empty one,
 * getters and setters, and a toString that prints every field.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AdaniOtpRequestModel {
    /**
     * Here merchantId is a String, while the matching response model holds it as an Integer.
     */
    private String merchantId;
    /**
     * The amount is kept as text; nothing here parses or checks it.
     */
    private String amount;
    private String depositorMobileNumber;
    private String requestRemarks;
    private String depositorName;
    /**
     * Boxed Integer ids can be null, which stays distinct from zero.
     */
    private Integer fpPkId;
    /**
     * Boxed Doubles, so a missing location is null rather than 0.0.
     */
    private Double latitude, longitude;
    private String otp;
    private Integer billDetailsfpPkId;

    /**
     * Stores each argument as given, with no checks; the latitude and longitude arguments sit next
     * to each other and are easy to swap.
     */
    public AdaniOtpRequestModel(String merchantId, String amount, String depositorMobileNumber, String requestRemarks, String depositorName, Integer fpPkId, Double latitude, Double longitude, String otp, Integer billDetailsfpPkId) {
        this.merchantId = merchantId;
        this.amount = amount;
        this.depositorMobileNumber = depositorMobileNumber;
        this.requestRemarks = requestRemarks;
        this.depositorName = depositorName;
        this.fpPkId = fpPkId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.otp = otp;
        this.billDetailsfpPkId = billDetailsfpPkId;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public AdaniOtpRequestModel() {
    }

    @Override
    public String toString() {
        // The otp and phone number appear in clear text, so logging this object writes them out.
        return "AdaniOtpRequestModel{" +
                "merchantId='" + merchantId + '\'' +
                ", amount='" + amount + '\'' +
                ", depositorMobileNumber='" + depositorMobileNumber + '\'' +
                ", requestRemarks='" + requestRemarks + '\'' +
                ", depositorName='" + depositorName + '\'' +
                ", fpPkId=" + fpPkId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", otp='" + otp + '\'' +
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

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOtp() {
        return otp;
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

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRequestRemarks(String requestRemarks) {
        this.requestRemarks = requestRemarks;
    }
}
