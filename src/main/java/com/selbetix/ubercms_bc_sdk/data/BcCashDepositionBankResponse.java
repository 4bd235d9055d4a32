/*
 * Carries the details reported for a cash deposit: the uTR value, transaction date, amount,
 * deposit slip number, several codes and ids, denomination details and the depositor's mobile
 * number. Only the no-argument constructor exists, so every instance starts with all thirteen
 * fields null and is filled through setters. The getters return what was stored, and toString
 * prints every field for logging.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class BcCashDepositionBankResponse {
    private String uTR;
    /**
     * Kept as text, so no date format is enforced or parsed here.
     */
    private String transactionDate;
    /**
     * The only field that is not a String. As a boxed Double it stays null when not set, and
     * reading it into a double while it is null throws NullPointerException.
     */
    private Double amount;
    private String depositSlipNumber;
    private String stopID;
    private String customerCode;
    private String hierarchyCode;
    /**
     * A single string, and nothing in this class splits or validates its contents.
     */
    private String denominationDetails;
    private String depositorMobileNumber;
    private String retailerCode;
    private String customerId;
    private String merchantLoginId;
    private String fingpayTransactionID;

    public BcCashDepositionBankResponse() {
    }

    /**
     * All fields are quoted except amount, so an amount of 500.0 prints as amount=500.0 while a
     * missing date prints as transactionDate='null'.
     */
    @Override
    public String toString() {
        return "BcCashDepositionBankResponse{" +
                "uTR='" + uTR + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", amount=" + amount +
                ", depositSlipNumber='" + depositSlipNumber + '\'' +
                ", stopID='" + stopID + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", hierarchyCode='" + hierarchyCode + '\'' +
                ", denominationDetails='" + denominationDetails + '\'' +
                ", depositorMobileNumber='" + depositorMobileNumber + '\'' +
                ", retailerCode='" + retailerCode + '\'' +
                ", customerId='" + customerId + '\'' +
                ", merchantLoginId='" + merchantLoginId + '\'' +
                ", fingpayTransactionID='" + fingpayTransactionID + '\'' +
                '}';
    }

    public Double getAmount() {
        return amount;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDenominationDetails() {
        return denominationDetails;
    }

    public String getDepositSlipNumber() {
        return depositSlipNumber;
    }

    public String getDepositorMobileNumber() {
        return depositorMobileNumber;
    }

    public String getFingpayTransactionID() {
        return fingpayTransactionID;
    }

    public String getHierarchyCode() {
        return hierarchyCode;
    }

    public String getMerchantLoginId() {
        return merchantLoginId;
    }

    public String getRetailerCode() {
        return retailerCode;
    }

    public String getStopID() {
        return stopID;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * These accessor names keep the field's lowercase first letter, getuTR and setuTR, rather than
     * capitalizing it as the other accessors do. Callers and any name-based property lookup must
     * use this exact spelling.
     */
    public String getuTR() {
        return uTR;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDenominationDetails(String denominationDetails) {
        this.denominationDetails = denominationDetails;
    }

    public void setDepositSlipNumber(String depositSlipNumber) {
        this.depositSlipNumber = depositSlipNumber;
    }

    public void setDepositorMobileNumber(String depositorMobileNumber) {
        this.depositorMobileNumber = depositorMobileNumber;
    }

    public void setFingpayTransactionID(String fingpayTransactionID) {
        this.fingpayTransactionID = fingpayTransactionID;
    }

    public void setHierarchyCode(String hierarchyCode) {
        this.hierarchyCode = hierarchyCode;
    }

    public void setMerchantLoginId(String merchantLoginId) {
        this.merchantLoginId = merchantLoginId;
    }

    public void setRetailerCode(String retailerCode) {
        this.retailerCode = retailerCode;
    }

    public void setStopID(String stopID) {
        this.stopID = stopID;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setuTR(String uTR) {
        this.uTR = uTR;
    }
}
