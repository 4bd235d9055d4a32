/*
 * Holds the payload of a validation result: a transaction id, a name, a drop amount, a reference
 * id, a flag and a mobile number. ValidateResponse embeds one instance as its data field, and this
 * toString output appears inside that wrapper's own toString. The fields are plain storage with no
 * checks.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsValidateResponseModel {
    private String fingPayTransactionId;
    private String name;
    /**
     * Boxed Double, so it may be null; unboxing a null into a double throws NullPointerException.
     */
    private Double dropAmount;
    private String referenceId;
    /**
     * Boxed Integer flag whose values this class does not define; a test such as
     * getShowDenominationsFlag() == 1 unboxes the value and throws NullPointerException when it is
     * null.
     */
    private Integer showDenominationsFlag;
    private String mobileNumber;

    /**
     * Takes fingPayTransactionId first and referenceId fourth, with Strings at four of the six
     * positions, so mixing up the two ids still compiles.
     */
    public UberCmsValidateResponseModel(String fingPayTransactionId, String name, Double dropAmount, String referenceId, Integer showDenominationsFlag, String mobileNumber) {
        this.fingPayTransactionId = fingPayTransactionId;
        this.name = name;
        this.dropAmount = dropAmount;
        this.referenceId = referenceId;
        this.showDenominationsFlag = showDenominationsFlag;
        this.mobileNumber = mobileNumber;
    }

    public UberCmsValidateResponseModel() {
        //empty constructor
    }

    @Override
    public String toString() {
        return "UberCmsValidateResponseModel{" +
                "fingPayTransactionId='" + fingPayTransactionId + '\'' +
                ", name='" + name + '\'' +
                ", dropAmount=" + dropAmount +
                ", referenceId='" + referenceId + '\'' +
                ", showDenominationsFlag=" + showDenominationsFlag +
                ", mobileNumber='" + mobileNumber + '\'' +
                '}';
    }

    public Double getDropAmount() {
        return dropAmount;
    }

    public String getFingPayTransactionId() {
        return fingPayTransactionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Integer getShowDenominationsFlag() {
        return showDenominationsFlag;
    }

    public void setDropAmount(Double dropAmount) {
        this.dropAmount = dropAmount;
    }

    public void setFingPayTransactionId(String fingPayTransactionId) {
        this.fingPayTransactionId = fingPayTransactionId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setShowDenominationsFlag(Integer showDenominationsFlag) {
        this.showDenominationsFlag = showDenominationsFlag;
    }
}
