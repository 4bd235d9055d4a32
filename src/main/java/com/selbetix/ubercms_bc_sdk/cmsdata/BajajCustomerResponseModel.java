/*
 * Holds a response with applId, custId, custName, the strings singleEmi, instOver, penalOver and
 * totOver, an errorCode with its errorDescription, and a bflId. Every value except bflId is stored
 * as a String, and nothing here parses or checks them. The ten-argument constructor or the setters
 * fill the fields, and the getters return them unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class BajajCustomerResponseModel {
    /**
     * singleEmi, instOver, penalOver and totOver are kept as text, so any arithmetic on them needs
     * parsing first. A value such as 1200.50 keeps whatever formatting it was given, trailing zero
     * included.
     */
    private String applId,custId,singleEmi,instOver,penalOver,totOver,custName,errorCode,errorDescription;
    private Integer bflId;

    public BajajCustomerResponseModel(){ }

    /**
     * The ten arguments follow the order of the string field list above, with bflId added last.
     */
    public BajajCustomerResponseModel(String applId, String custId, String singleEmi, String instOver, String penalOver, String totOver, String custName, String errorCode, String errorDescription, Integer bflId) {
        this.applId = applId;
        this.custId = custId;
        this.singleEmi = singleEmi;
        this.instOver = instOver;
        this.penalOver = penalOver;
        this.totOver = totOver;
        this.custName = custName;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.bflId = bflId;
    }

    @Override
    public String toString() {
        // String fields appear in single quotes and bflId appears without them. A null bflId
        // prints as bflId=null, while a null custName prints as custName='null'.
        return "BajajCustomerResponseModel{" +
                "applId='" + applId + '\'' +
                ", custId='" + custId + '\'' +
                ", singleEmi='" + singleEmi + '\'' +
                ", instOver='" + instOver + '\'' +
                ", penalOver='" + penalOver + '\'' +
                ", totOver='" + totOver + '\'' +
                ", custName='" + custName + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", bflId=" + bflId +
                '}';
    }

    public String getApplId() {
        return applId;
    }

    public Integer getBflId() {
        return bflId;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getInstOver() {
        return instOver;
    }

    public String getPenalOver() {
        return penalOver;
    }

    public String getSingleEmi() {
        return singleEmi;
    }

    public String getTotOver() {
        return totOver;
    }

    public void setApplId(String applId) {
        this.applId = applId;
    }

    public void setBflId(Integer bflId) {
        this.bflId = bflId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setInstOver(String instOver) {
        this.instOver = instOver;
    }

    public void setPenalOver(String penalOver) {
        this.penalOver = penalOver;
    }

    public void setSingleEmi(String singleEmi) {
        this.singleEmi = singleEmi;
    }

    public void setTotOver(String totOver) {
        this.totOver = totOver;
    }
}
