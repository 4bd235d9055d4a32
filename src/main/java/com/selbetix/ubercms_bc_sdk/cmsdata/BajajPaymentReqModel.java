/*
 * Holds an agency payment request: agencyId, agencyCode, agencyName, the amount, a mobile number,
 * the bcLoginId with its latitude and longitude, an otp, a date string and fingpayTransactionId.
 * It is filled either by the ten-argument constructor or field by field through setters. The
 * getters return what was stored, and toString prints every field.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class BajajPaymentReqModel {
    private Integer agencyId;
    /**
     * otp is declared here but has no constructor parameter. An instance built by the ten-argument
     * constructor holds otp as null until setOtp is called.
     */
    private String agencyCode,agencyName,mobileNumber,bcLoginId,otp,Date,fingpayTransactionId;
    private Double amount,bcLatitude,bcLongitude;

    public BajajPaymentReqModel() {
    }

    /**
     * The order is agencyId, agencyCode, agencyName, amount, mobileNumber, bcLoginId, bcLatitude,
     * bcLongitude, date, fingpayTransactionId. Unlike the other payment requests in this package,
     * there is no otp argument and no corporateSuperMerchantId field.
     */
    public BajajPaymentReqModel(Integer agencyId, String agencyCode, String agencyName, Double amount, String mobileNumber, String bcLoginId, Double bcLatitude, Double bcLongitude, String date, String fingpayTransactionId) {
        this.agencyId = agencyId;
        this.agencyCode = agencyCode;
        this.agencyName = agencyName;
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.bcLoginId = bcLoginId;
        this.bcLatitude = bcLatitude;
        this.bcLongitude = bcLongitude;
        Date = date;
        this.fingpayTransactionId = fingpayTransactionId;
    }

    @Override
    public String toString() {
        // otp is printed even when it was never set, as otp='null'. An amount of 99.5 prints as
        // amount=99.5, and agencyId prints unquoted.
        return "BajajPaymentReqModel{" +
                "agencyId=" + agencyId +
                ", agencyCode='" + agencyCode + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", amount=" + amount +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", bcLatitude=" + bcLatitude +
                ", bcLongitude=" + bcLongitude +
                ", otp='" + otp + '\'' +
                ", Date='" + Date + '\'' +
                ", fingpayTransactionId='" + fingpayTransactionId + '\'' +
                '}';
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getBcLatitude() {
        return bcLatitude;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public Double getBcLongitude() {
        return bcLongitude;
    }

    public String getDate() {
        return Date;
    }

    public String getFingpayTransactionId() {
        return fingpayTransactionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBcLatitude(Double bcLatitude) {
        this.bcLatitude = bcLatitude;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setBcLongitude(Double bcLongitude) {
        this.bcLongitude = bcLongitude;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setFingpayTransactionId(String fingpayTransactionId) {
        this.fingpayTransactionId = fingpayTransactionId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
