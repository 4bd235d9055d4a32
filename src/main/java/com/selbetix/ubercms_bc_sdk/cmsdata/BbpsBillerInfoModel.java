/*
 * Describes one biller: its id, name and several descriptive and rule strings, an int billerAdhoc,
 * a list of ParamInfo entries, and a minAmount and maxAmount pair. There is no explicit
 * constructor, so instances start empty and are filled through setters, and the getters hand the
 * values back as stored. toString writes every field into one bracketed line, in an order
 * different from the declarations.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

public class BbpsBillerInfoModel {

    /**
     * All eleven of these are Strings, including billFetchRequirement, billPaymentExactness and
     * billerSupportBillValidation. Any flag or choice they hold comes back as text, not as a
     * boolean or an enum, and each stays null until its setter is called.
     */
    private String billerId, billerName, billerPaymentModes, billerCoverage, billerDescription, billFetchRequirement,
            billPaymentExactness, billerAmountOptions, billerCategory, billerSupportBillValidation, rechargeAmountInValidationRequest;
    /**
     * A primitive int, so it reads as 0 until setBillerAdhoc is called.
     */
    private int billerAdhoc;
    /**
     * Null until set. The setter keeps the very list it receives and the getter returns that same
     * list, so adding to or removing from it through either side changes what this object holds.
     */
    private List<ParamInfo> billerInputParamModelList;
    /**
     * These primitive doubles start at 0.0. The two setters are independent, so each value of the
     * pair is stored exactly as given, whatever its size relative to the other.
     */
    private double minAmount, maxAmount;

    @Override
    public String toString() {
        // The list is printed through List.toString, which writes each element with its own
        // toString inside brackets, such as [a, b], and a null list prints as null. String values
        // are not quoted here, and a minAmount of 10 prints as minAmount=10.0.
        return "BbpsBillerInfoModel [billerId=" + billerId + ", billFetchRequirement=" + billFetchRequirement
                + ", billPaymentExactness=" + billPaymentExactness + ", billerAdhoc=" + billerAdhoc
                + ", billerAmountOptions=" + billerAmountOptions + ", billerCategory=" + billerCategory
                + ", billerCoverage=" + billerCoverage + ", billerDescription=" + billerDescription + ", billerName="
                + billerName + ", billerPaymentModes=" + billerPaymentModes + ", billerSupportBillValidation="
                + billerSupportBillValidation + ", rechargeAmountInValidationRequest="
                + rechargeAmountInValidationRequest + ", billerInputParamModelList=" + billerInputParamModelList
                + ", minAmount=" + minAmount + ", maxAmount=" + maxAmount + "]";
    }

    public String getBillFetchRequirement() {
        return billFetchRequirement;
    }

    public String getBillPaymentExactness() {
        return billPaymentExactness;
    }

    public int getBillerAdhoc() {
        return billerAdhoc;
    }

    public String getBillerAmountOptions() {
        return billerAmountOptions;
    }

    public String getBillerCategory() {
        return billerCategory;
    }

    public String getBillerCoverage() {
        return billerCoverage;
    }

    public String getBillerDescription() {
        return billerDescription;
    }

    public String getBillerId() {
        return billerId;
    }

    public List<ParamInfo> getBillerInputParamModelList() {
        return billerInputParamModelList;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillerPaymentModes() {
        return billerPaymentModes;
    }

    public String getBillerSupportBillValidation() {
        return billerSupportBillValidation;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getRechargeAmountInValidationRequest() {
        return rechargeAmountInValidationRequest;
    }

    public void setBillFetchRequirement(String billFetchRequirement) {
        this.billFetchRequirement = billFetchRequirement;
    }

    public void setBillPaymentExactness(String billPaymentExactness) {
        this.billPaymentExactness = billPaymentExactness;
    }

    public void setBillerAdhoc(int billerAdhoc) {
        this.billerAdhoc = billerAdhoc;
    }

    public void setBillerAmountOptions(String billerAmountOptions) {
        this.billerAmountOptions = billerAmountOptions;
    }

    public void setBillerCategory(String billerCategory) {
        this.billerCategory = billerCategory;
    }

    public void setBillerCoverage(String billerCoverage) {
        this.billerCoverage = billerCoverage;
    }

    public void setBillerDescription(String billerDescription) {
        this.billerDescription = billerDescription;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerInputParamModelList(List<ParamInfo> billerInputParamModelList) {
        this.billerInputParamModelList = billerInputParamModelList;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillerPaymentModes(String billerPaymentModes) {
        this.billerPaymentModes = billerPaymentModes;
    }

    public void setBillerSupportBillValidation(String billerSupportBillValidation) {
        this.billerSupportBillValidation = billerSupportBillValidation;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setRechargeAmountInValidationRequest(String rechargeAmountInValidationRequest) {
        this.rechargeAmountInValidationRequest = rechargeAmountInValidationRequest;
    }
}
