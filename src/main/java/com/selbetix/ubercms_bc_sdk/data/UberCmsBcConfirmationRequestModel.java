/*
 * Carries a confirmation for a reference id: the login id confirming it, an integer flag and
 * free-text remarks. It can be built in one call with the four-argument constructor, or built
 * empty and filled through setters.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsBcConfirmationRequestModel {
    private String referenceId;
    private String bcLoginId;
    /**
     * confirmationFlag is a boxed Integer with no range enforced. It stays null if the empty
     * constructor is used and no setter is called.
     */
    private Integer confirmationFlag;
    private String confirmationRemarks;

    /**
     * The argument order is reference id, login id, flag, remarks. The three String parameters can
     * be swapped without a compile error.
     */
    public UberCmsBcConfirmationRequestModel(String referenceId, String bcLoginId, Integer confirmationFlag, String confirmationRemarks) {
        this.referenceId = referenceId;
        this.bcLoginId = bcLoginId;
        this.confirmationFlag = confirmationFlag;
        this.confirmationRemarks = confirmationRemarks;
    }

    @Override
    public String toString() {
        return "UberCmsBcConfirmationRequestModel{" +
                "referenceId='" + referenceId + '\'' +
                ", bcLoginId='" + bcLoginId + '\'' +
                ", confirmationFlag=" + confirmationFlag +
                ", confirmationRemarks='" + confirmationRemarks + '\'' +
                '}';
    }

    public UberCmsBcConfirmationRequestModel() {
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public Integer getConfirmationFlag() {
        return confirmationFlag;
    }

    public String getConfirmationRemarks() {
        return confirmationRemarks;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setConfirmationFlag(Integer confirmationFlag) {
        this.confirmationFlag = confirmationFlag;
    }

    public void setConfirmationRemarks(String confirmationRemarks) {
        this.confirmationRemarks = confirmationRemarks;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
