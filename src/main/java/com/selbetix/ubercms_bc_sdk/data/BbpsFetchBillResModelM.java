/*
 * Holds the outcome of a bill fetch: request id, response code, lists of Input and Info entries,
 * bill amount with minimum and maximum, an error object, the agent device details, customer name
 * and mobile, and the biller id. It is built empty and filled through setters, and the getters
 * return stored values unchanged. toString caps how many list entries it prints.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

public class BbpsFetchBillResModelM {
    private String requestId;
    private String responseCode;
    private List<Input> inputParams;
    private List<Info> additionalInfo;
    /**
     * A primitive double, as are minAmount and maxAmount, so any of them left unset reads as 0.0
     * and cannot be told apart from an actual zero.
     */
    private double billAmount;
    private BbpsError errorInfo;
    private AgentDeviceInfo agentDeviceInfo;
    private String customerName;
    private String billerId;
    private String customerMobile;
    private double minAmount;
    private double maxAmount;

    public BbpsFetchBillResModelM() {
    }

    /**
     * Each list is cut to its first 13 entries through subList(0, min(size, 13)). With 20 inputs
     * only indexes 0 to 12 are printed, with 5 all 5 are, an empty list prints [] and a null list
     * prints null. subList returns a view, so the lists themselves are not changed.
     */
    @Override
    public String toString() {
        return "BbpsFetchBillResModelM [requestId=" + requestId + ", responseCode=" + responseCode + ", inputParams="
                + (inputParams != null ? inputParams.subList(0,Math.min(inputParams.size(),13)) : null) + ", additionalInfo=" + (additionalInfo != null ? additionalInfo.subList(0,Math.min(additionalInfo.size(),13)) : null)
                + ", billAmount=" + billAmount + ", errorInfo=" + errorInfo + ", agentDeviceInfo=" + agentDeviceInfo +
                ", customerName=" + customerName + ", billerId="+ billerId + ", customerMobile="+ customerMobile +
                ", minAmount="+ minAmount + ", maxAmount="+ maxAmount + "]";
    }

    public List<Info> getAdditionalInfo() {
        return additionalInfo;
    }

    public AgentDeviceInfo getAgentDeviceInfo() {
        return agentDeviceInfo;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillerId() {
        return billerId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public BbpsError getErrorInfo() {
        return errorInfo;
    }

    public List<Input> getInputParams() {
        return inputParams;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setAdditionalInfo(List<Info> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAgentDeviceInfo(AgentDeviceInfo agentDeviceInfo) {
        this.agentDeviceInfo = agentDeviceInfo;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setErrorInfo(BbpsError errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setInputParams(List<Input> inputParams) {
        // Stores the caller's list reference as given, so later changes to that list are visible
        // through getInputParams.
        this.inputParams = inputParams;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
