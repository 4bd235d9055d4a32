/*
 * Plain holder for an employee's name and mobile number, an employee code, and branch code and
 * name, all as Strings, with a full and an empty constructor, getters, setters and a toString of
 * every field.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AmulDetailsModel {
    private String employeeName;
    private String mobileNumber;
    private String sapCode;
    private String branchCode;
    private String branchName;

    /**
     * Stores each argument as given, with no checks.
     */
    public AmulDetailsModel(String employeeName, String mobileNumber, String sapCode, String branchCode, String branchName) {
        this.employeeName = employeeName;
        this.mobileNumber = mobileNumber;
        this.sapCode = sapCode;
        this.branchCode = branchCode;
        this.branchName = branchName;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public AmulDetailsModel() {
    }

    @Override
    public String toString() {
        // Prints each field in single quotes, so a null field shows as 'null'.
        return "AmulDetailsModel{" +
                "employeeName='" + employeeName + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", sapCode='" + sapCode + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", branchName='" + branchName + '\'' +
                '}';
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }
}
