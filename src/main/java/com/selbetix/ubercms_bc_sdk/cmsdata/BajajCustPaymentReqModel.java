/*
 * Holds a customer payment request: custId and applId, the amount, a mobile number, the bcLoginId
 * with its latitude and longitude, bflId, an otp, a date string and fingpayTransactionId. An
 * instance is built whole through the eleven-argument constructor, or built empty and filled by
 * setters. Every getter returns the stored value as is, and toString lists all eleven fields in
 * constructor order.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class BajajCustPaymentReqModel {
    /**
     * Date keeps its capital D. Assignments to it use the bare name because the parameter date
     * differs from it in case.
     */
    private String custId,applId,mobileNumber,bcLoginId,otp,Date,fingpayTransactionId;
    private Double amount,bcLatitude,bcLongitude;
    /**
     * A boxed Integer, so a request without it holds null. toString prints that as bflId=null,
     * without quotes.
     */
    private Integer bflId;

    public BajajCustPaymentReqModel() { }

    /**
     * The positional order is custId, applId, amount, mobileNumber, bcLoginId, bcLatitude,
     * bcLongitude, bflId, otp, date, fingpayTransactionId. It differs from the order in which the
     * fields are declared, so match arguments to this list.
     */
    public BajajCustPaymentReqModel(String custId, String applId, Double amount, String mobileNumber, String bcLoginId, Double bcLatitude, Double bcLongitude, Integer bflId, String otp, String date, String fingpayTransactionId) {
        this.custId = custId;
        this.applId = applId;
        this.amount = amount;
        this.mobileNumber = mobileNumber;
        this.bcLoginId = bcLoginId;
        this.bcLatitude = bcLatitude;
        this.bcLongitude = bcLongitude;
        this.bflId = bflId;
        this.otp = otp;
        Date = date;
        this.fingpayTransactionId = fingpayTransactionId;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, so an amount of 2500 shows as amount=2500.0 and a
        // null amount as amount=null. Strings are quoted, and a null otp appears as otp='null'.
        return "BajajCustPaymentReqModel{" +
                "custId='" + custId + '\'' +
                ", applId='" + applId + '\'' +
                ", amount=" + amount +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", bcLatitude=" + bcLatitude +
                ", bcLongitude=" + bcLongitude +
                ", bflId=" + bflId +
                ", otp='" + otp + '\'' +
                ", Date='" + Date + '\'' +
                ", fingpayTransactionId='" + fingpayTransactionId + '\'' +
                '}';
    }

    public Double getAmount() {
        return amount;
    }

    public String getApplId() {
        return applId;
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

    public Integer getBflId() {
        return bflId;
    }

    public String getCustId() {
        return custId;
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

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApplId(String applId) {
        this.applId = applId;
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

    public void setBflId(Integer bflId) {
        this.bflId = bflId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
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
