/*
 * Holds one employee's details as eight text fields, so the loan date and amount are strings too
 * and nothing here parses, checks or converts them. The bean is mutable: fill it either with the
 * eight-argument constructor or with the no-argument constructor plus setters, and read it back
 * through the matching getters. toString renders every field in declaration order, and an unset
 * field prints as the word null.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class HeroEmpDetailModel {
    private String sapCode;

    private String employeeName;

    private String mobileNumber;

    private String branchCode;

    private String branchName;

    private String emailId;

    private String loanDate;

    /**
     * Kept as a String, so any numeric check or arithmetic falls to the caller; a value such as
     * "1500.50" stays text here.
     */
    private String amount;

    /**
     * Leaves all eight fields null, so code can build the bean first and fill it field by field
     * with the setters.
     */
    public HeroEmpDetailModel() {
    }

    /**
     * Arguments follow the field order, and all eight are String, so passing two of them in the
     * wrong order still compiles and silently stores values in the wrong fields.
     */
    public HeroEmpDetailModel(String sapCode, String employeeName, String mobileNumber, String branchCode, String branchName, String emailId, String loanDate, String amount) {
        this.sapCode = sapCode;
        this.employeeName = employeeName;
        this.mobileNumber = mobileNumber;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.emailId = emailId;
        this.loanDate = loanDate;
        this.amount = amount;
    }

    /**
     * Quotes every string value in single quotes, so an empty string shows as '' and a null shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return "HeroEmpDetailModel{" +
                "sapCode='" + sapCode + '\'' +
                ", employeeName='" + employeeName + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", branchName='" + branchName + '\'' +
                ", emailId='" + emailId + '\'' +
                ", loanDate='" + loanDate + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }
}
