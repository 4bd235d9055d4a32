/*
 * Groups a bill fetch request: an AgentDeviceInfo, a CustomerInfo, a biller id string and a list
 * of BillerInputParamModelM entries. It is built empty and filled through setters, and toString
 * nests the toString output of each part.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

public class BbpsFetchBillRequestModelM {
    private AgentDeviceInfo agentDeviceInfo;
    private CustomerInfo customerInfo;
    private String billerId;
    /**
     * The setter stores, and the getter returns, this same list reference, so changes made through
     * either side after setting show up in the request.
     */
    private List<BillerInputParamModelM> billerInputParams;

    public BbpsFetchBillRequestModelM() {
    }

    /**
     * agentDeviceInfo appears in its unlabeled, comma-joined form inside this output, and a null
     * part prints as null.
     */
    @Override
    public String toString() {
        return "BbpsFetchBillRequestModelM [ agentDeviceInfo="
                + agentDeviceInfo + ", customerInfo="
                + customerInfo + ", billerId=" + billerId
                + ", billerInputParams=" + billerInputParams + "]";
    }

    public AgentDeviceInfo getAgentDeviceInfo() {
        return agentDeviceInfo;
    }

    public String getBillerId() {
        return billerId;
    }

    public List<BillerInputParamModelM> getBillerInputParams() {
        return billerInputParams;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setAgentDeviceInfo(AgentDeviceInfo agentDeviceInfo) {
        this.agentDeviceInfo = agentDeviceInfo;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerInputParams(List<BillerInputParamModelM> billerInputParams) {
        this.billerInputParams = billerInputParams;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
