/*
 * Holds the fields of one payment request: agencyId, agencyCode and agencyName, an amount, a
 * mobile number, the bcLoginId with its latitude and longitude, an otp, a date string, a
 * fingpayTransactionId and a corporateSuperMerchantId. An instance is either built whole through
 * the twelve-argument constructor or created empty and filled through setters. Getters read the
 * fields back and toString renders all of them on one line. No method checks or converts a value,
 * so whatever is stored is exactly what is read.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AmulPaymentReqModel {
    /**
     * Date keeps its capital D, and getDate and setDate map to it. The constructor and the setter
     * assign it without this. because the lowercase parameter date already differs from it in
     * case.
     */
    private String agencyCode,agencyName,mobileNumber,bcLoginId,otp,Date,fingpayTransactionId;
    private Integer agencyId;
    private Double amount,bcLatitude,bcLongitude;
    /**
     * A primitive int, unlike the boxed agencyId and the Double fields, so when it is never set it
     * reads as 0, never null.
     */
    private int corporateSuperMerchantId;

    public AmulPaymentReqModel(){}

    /**
     * The parameter order differs from the field order: agencyId comes first and the two
     * coordinates sit between bcLoginId and otp. Callers passing positional arguments must follow
     * this list, not the declarations.
     */
    public AmulPaymentReqModel(Integer agencyId, String agencyCode, String agencyName, Double amount, String mobileNumber, String bcLoginId, Double bcLatitude, Double bcLongitude, String otp, String date, String fingpayTransactionId, int corporateSuperMerchantId) {
        this.agencyCode = agencyCode;
        this.agencyId = agencyId;
        this.agencyName = agencyName;
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.bcLatitude = bcLatitude;
        this.bcLongitude = bcLongitude;
        this.bcLoginId = bcLoginId;
        this.otp = otp;
        Date = date;
        this.fingpayTransactionId = fingpayTransactionId;
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, and a quoted one as 'null', so a null otp and the
        // text null look the same. corporateSuperMerchantId is wrapped in quotes although it is an
        // int, so 12 prints as corporateSuperMerchantId='12', while a Double amount of 150 prints
        // as amount=150.0.
        return "AmulPaymentReqModel{" +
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
                ", corporateSuperMerchantId='" + corporateSuperMerchantId + '\'' +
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

    public int getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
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

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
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
