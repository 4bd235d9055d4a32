/*
 * Holds one transaction history entry as plain values, filled either by the eleven-argument
 * constructor or by the no-arg constructor followed by setters. No method checks or converts its
 * input: each setter stores its argument as given and each getter returns the stored field, so the
 * object is only as complete as whoever filled it. String fields left unset stay null, while the
 * numeric and boolean fields fall back to 0.0, 0 and false.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsBcHistoryResponseModel {
    private String transcationTimestamp;
    private String agentLoginId;
    private String bcLoginId;
    /**
     * Primitive double, so an amount that was never set reads as 0.0 rather than null, and a
     * caller cannot tell a zero amount from a missing one.
     */
    private double txnAmount;
    private String fpTxnId;
    private String txnStatus;
    private String remarks;
    /**
     * type and status are primitives as well, so unset they read as 0 and false; this class gives
     * no meaning to the values of type and does not restrict its range.
     */
    private int type;
    private boolean status;
    private String referenceId;
    private String bcMobileNumber;

    /**
     * Arguments are assigned in declaration order, and several neighbouring parameters are
     * Strings, so swapping two of them still compiles and silently stores values in the wrong
     * fields.
     */
    public UberCmsBcHistoryResponseModel(String transcationTimestamp, String agentLoginId, String bcLoginId, double txnAmount, String fpTxnId, String txnStatus, String remarks, int type, boolean status, String referenceId, String bcMobileNumber) {
        this.transcationTimestamp = transcationTimestamp;
        this.agentLoginId = agentLoginId;
        this.bcLoginId = bcLoginId;
        this.txnAmount = txnAmount;
        this.fpTxnId = fpTxnId;
        this.txnStatus = txnStatus;
        this.remarks = remarks;
        this.type = type;
        this.status = status;
        this.referenceId = referenceId;
        this.bcMobileNumber = bcMobileNumber;
    }

    public UberCmsBcHistoryResponseModel() {
        //empty constructor
    }

    @Override
    public String toString() {
        // Concatenates every field, with String values in single quotes; a null String prints as
        // null inside the quotes, e.g. remarks='null', which looks the same as the literal text
        // null.
        return "UberCmsBcHistoryResponseModel{" +
                "transcationTimestamp='" + transcationTimestamp + '\'' +
                ", agentLoginId='" + agentLoginId + '\'' +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", txnAmount=" + txnAmount +
                ", fpTxnId='" + fpTxnId + '\'' +
                ", txnStatus='" + txnStatus + '\'' +
                ", remarks='" + remarks + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", referenceId='" + referenceId + '\'' +
                ", bcMobileNumber='" + bcMobileNumber + '\'' +
                '}';
    }

    public String getTranscationTimestamp() {
        return transcationTimestamp;
    }

    public String getAgentLoginId() {
        return agentLoginId;
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public double getTxnAmount() {
        return txnAmount;
    }

    public String getFpTxnId() {
        return fpTxnId;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getBcMobileNumber() {
        return bcMobileNumber;
    }

    public void setTranscationTimestamp(String transcationTimestamp) {
        this.transcationTimestamp = transcationTimestamp;
    }

    public void setAgentLoginId(String agentLoginId) {
        this.agentLoginId = agentLoginId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setBcMobileNumber(String bcMobileNumber) {
        this.bcMobileNumber = bcMobileNumber;
    }

    public void setFpTxnId(String fpTxnId) {
        this.fpTxnId = fpTxnId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTxnAmount(double txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setType(int type) {
        this.type = type;
    }
}
