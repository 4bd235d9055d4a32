/*
 * Holds one decrypted check-availability reply, mapped from JSON field by field through Gson's
 * @SerializedName keys. Every value is kept as a String, including amounts, limits and the allowed
 * flag, so callers parse numbers themselves and must handle null for any key the JSON lacks. The
 * only nested structure is the list of AdvanceEMI entries. Values come in through Gson, the
 * all-fields constructor or the setters, and go out through the getters and toString, with no
 * checks or conversions in between.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckAvailabilityDecryptedResponse {
    @SerializedName("agreementNumber")
    private  String agreementNumber;
    @SerializedName("principalOutstanding")
    private  String principalOutstanding;
    @SerializedName("customerID")
    private String  customerID;
    @SerializedName("customerName")
    private String  customerName;
    @SerializedName("product")
    private String  product;
    @SerializedName("prodDesc")
    private String  prodDesc;
    @SerializedName("flexiFlag")
    private String  flexiFlag;
    /**
     * The key is the upper-case "EMI", matched exactly, so a reply that spells it in another case
     * leaves this field null.
     */
    @SerializedName("EMI")
    private String  EMI;
    @SerializedName("totalOverdue")
    private String  totalOverdue;
    @SerializedName("penalDue")
    private String  penalDue;
    @SerializedName("bccDue")
    private String  bccDue;
    @SerializedName("lppDue")
    private String  lppDue;
    @SerializedName("otherDue")
    private String  otherDue;
    @SerializedName("instalmentNumber")
    private String  instalmentNumber;
    /**
     * Holds whatever list Gson or the caller supplies; an absent key gives null rather than an
     * empty list, so check for null before iterating.
     */
    @SerializedName("advanceEMIDetails")
    private List<AdvanceEMI> advanceEMIDetails;
    @SerializedName("minValue")
    private String  minValue;
    @SerializedName("maxValue")
    private String  maxValue;
    /**
     * Kept as the raw text of the reply; nothing here turns it into a boolean, so comparisons must
     * use the exact string the service sends.
     */
    @SerializedName("transactionAllowed")
    private String  transactionAllowed;
    @SerializedName("reason")
    private String  reason;

    /**
     * Prints every field, including the four declared further down, and renders the nested list
     * through each AdvanceEMI's own toString; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "CheckAvailabilityDecryptedResponse{" +
                "agreementNumber='" + agreementNumber + '\'' +
                ", principalOutstanding='" + principalOutstanding + '\'' +
                ", customerID='" + customerID + '\'' +
                ", customerName='" + customerName + '\'' +
                ", product='" + product + '\'' +
                ", prodDesc='" + prodDesc + '\'' +
                ", flexiFlag='" + flexiFlag + '\'' +
                ", EMI='" + EMI + '\'' +
                ", totalOverdue='" + totalOverdue + '\'' +
                ", penalDue='" + penalDue + '\'' +
                ", bccDue='" + bccDue + '\'' +
                ", lppDue='" + lppDue + '\'' +
                ", otherDue='" + otherDue + '\'' +
                ", instalmentNumber='" + instalmentNumber + '\'' +
                ", advanceEMIDetails=" + advanceEMIDetails +
                ", minValue='" + minValue + '\'' +
                ", maxValue='" + maxValue + '\'' +
                ", transactionAllowed='" + transactionAllowed + '\'' +
                ", reason='" + reason + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", PaidAmount='" + PaidAmount + '\'' +
                '}';
    }

    /**
     * Declared after toString but still part of the same JSON mapping, because the order of fields
     * in the class has no effect on Gson.
     */
    @SerializedName("errorCode")
    private String  errorCode;
    @SerializedName("errorDescription")
    private String  errorDescription;
    @SerializedName("paymentType")
    private String  paymentType;


    @SerializedName("paidAmount")
    private String  PaidAmount;

    /**
     * Assigns all twenty-three fields in the order they are declared. Every parameter is a String
     * except the AdvanceEMI list, so the compiler will not catch two swapped arguments. There is
     * no no-argument constructor, and when Gson builds the object without running this one, none
     * of these assignments happen.
     */
    public CheckAvailabilityDecryptedResponse(String agreementNumber, String principalOutstanding, String customerID, String customerName, String product, String prodDesc, String flexiFlag, String EMI, String totalOverdue, String penalDue, String bccDue, String lppDue, String otherDue, String instalmentNumber, List<AdvanceEMI> advanceEMIDetails, String minValue, String maxValue, String transactionAllowed, String reason, String errorCode, String errorDescription, String paymentType, String paidAmount) {
        this.agreementNumber = agreementNumber;
        this.principalOutstanding = principalOutstanding;
        this.customerID = customerID;
        this.customerName = customerName;
        this.product = product;
        this.prodDesc = prodDesc;
        this.flexiFlag = flexiFlag;
        this.EMI = EMI;
        this.totalOverdue = totalOverdue;
        this.penalDue = penalDue;
        this.bccDue = bccDue;
        this.lppDue = lppDue;
        this.otherDue = otherDue;
        this.instalmentNumber = instalmentNumber;
        this.advanceEMIDetails = advanceEMIDetails;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transactionAllowed = transactionAllowed;
        this.reason = reason;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.paymentType = paymentType;
        PaidAmount = paidAmount;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * object.
     */
    public List<AdvanceEMI> getAdvanceEMIDetails() {
        return advanceEMIDetails;
    }

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public String getBccDue() {
        return bccDue;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEMI() {
        return EMI;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getFlexiFlag() {
        return flexiFlag;
    }

    public String getInstalmentNumber() {
        return instalmentNumber;
    }

    public String getLppDue() {
        return lppDue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getOtherDue() {
        return otherDue;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPenalDue() {
        return penalDue;
    }

    public String getPrincipalOutstanding() {
        return principalOutstanding;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public String getProduct() {
        return product;
    }

    public String getReason() {
        return reason;
    }

    public String getTotalOverdue() {
        return totalOverdue;
    }

    public String getTransactionAllowed() {
        return transactionAllowed;
    }

    public void setAdvanceEMIDetails(List<AdvanceEMI> advanceEMIDetails) {
        this.advanceEMIDetails = advanceEMIDetails;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public void setBccDue(String bccDue) {
        this.bccDue = bccDue;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEMI(String EMI) {
        this.EMI = EMI;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setFlexiFlag(String flexiFlag) {
        this.flexiFlag = flexiFlag;
    }

    public void setInstalmentNumber(String instalmentNumber) {
        this.instalmentNumber = instalmentNumber;
    }

    public void setLppDue(String lppDue) {
        this.lppDue = lppDue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setOtherDue(String otherDue) {
        this.otherDue = otherDue;
    }

    /**
     * Writes PaidAmount; the parameter's lower-case name is what stops this bare assignment from
     * assigning the parameter to itself.
     */
    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPenalDue(String penalDue) {
        this.penalDue = penalDue;
    }

    public void setPrincipalOutstanding(String principalOutstanding) {
        this.principalOutstanding = principalOutstanding;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTotalOverdue(String totalOverdue) {
        this.totalOverdue = totalOverdue;
    }

    public void setTransactionAllowed(String transactionAllowed) {
        this.transactionAllowed = transactionAllowed;
    }
}
