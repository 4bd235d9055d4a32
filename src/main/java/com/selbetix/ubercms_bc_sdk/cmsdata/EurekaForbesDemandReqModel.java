/*
 * Carries the four inputs of a demand request: an order number, a code, a customer code and an
 * amount. Only the implicit no-argument constructor exists, so the values are filled through the
 * setters.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.io.Serializable;

public class EurekaForbesDemandReqModel implements Serializable {
    private String josNo;
    private String baCode;
    private String custCode;
    /**
     * A boxed Double, so an unset amount is null rather than 0.0 and prints as null in toString.
     */
    private Double  amount;


    @Override
    public String toString() {
        return "EurekaForbesDemandReqModel{" +
                "josNo='" + josNo + '\'' +
                ", baCode='" + baCode + '\'' +
                ", custCode='" + custCode + '\'' +
                ", amount=" + amount +
                '}';
    }

    public Double getAmount() {
        return amount;
    }

    public String getBaCode() {
        return baCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getJosNo() {
        return josNo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBaCode(String baCode) {
        this.baCode = baCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setJosNo(String josNo) {
        this.josNo = josNo;
    }
}
