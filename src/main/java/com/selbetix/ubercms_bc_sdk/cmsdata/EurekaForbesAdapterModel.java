/*
 * Carries an order number, an amount, a code and a customer code for an adapter call, built
 * through a single four-argument constructor.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class EurekaForbesAdapterModel {
    private String josNumber;
    /**
     * A primitive double, so it can never be null; the boxed getter and setter convert on each
     * call.
     */
    private double Amount;

    public EurekaForbesAdapterModel(String josNumber, double amount, String BACode, String customerCode) {
        this.josNumber = josNumber;
        Amount = amount;
        this.BACode = BACode;
        this.customerCode = customerCode;
    }

    public Double getAmount() {
        return Amount;
    }

    /**
     * Passing null throws NullPointerException, because the Double is unboxed into the primitive
     * field.
     */
    public void setAmount(Double amount) {
        Amount = amount;
    }

    @Override
    public String toString() {
        return "EurekaForbesAdapterModel{" +
                "josNumber='" + josNumber + '\'' +
                ", Amount=" + Amount +
                ", BACode='" + BACode + '\'' +
                ", customerCode='" + customerCode + '\'' +
                '}';
    }

    /**
     * Declared after toString, but the constructor sets it like the other fields.
     */
    private String BACode;
    private String customerCode;

    public String getBACode() {
        return BACode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getJosNumber() {
        return josNumber;
    }

    public void setBACode(String BACode) {
        this.BACode = BACode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setJosNumber(String josNumber) {
        this.josNumber = josNumber;
    }
}
