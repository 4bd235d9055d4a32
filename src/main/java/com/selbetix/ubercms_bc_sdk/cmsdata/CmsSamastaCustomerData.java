/*
 * Groups one customer's name and code with that customer's list of loan demand entries, storing
 * each value exactly as passed, with no checks or copying.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

public class CmsSamastaCustomerData {
    private String customerName;
    private String customerCode;
    private List<SamastaDemandData> loanList;


    /**
     * Leaves every field null, so a caller building the object this way must set loanList before
     * iterating getLoanList.
     */
    public CmsSamastaCustomerData() {
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up in
     * loanList and in toString.
     */
    public CmsSamastaCustomerData(String customerName, String customerCode, List<SamastaDemandData> loanList) {
        this.customerName = customerName;
        this.customerCode = customerCode;
        this.loanList = loanList;
    }

    @Override
    public String toString() {
        return "CmsSamastaCustomerData{" +
                "customerName='" + customerName + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", loanList=" + loanList +
                '}';
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<SamastaDemandData> getLoanList() {
        return loanList;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setLoanList(List<SamastaDemandData> loanList) {
        this.loanList = loanList;
    }
}
