/*
 * Holds the inputs for a demand fetch: a loan account number, a customer indicator, a batch id,
 * the mCollectId value and contact details. It can be filled field by field after the empty
 * constructor, or all at once through the six-argument one.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class TataCapitalsDemandFetchReqModel {
   private String loanAccountNumber;
   /**
    * isCustomer is a boxed Integer with no range enforced, so null is possible and must be handled
    * before unboxing.
    */
   private Integer isCustomer;
   private String batchId;
   private String mCollectId;
   private String mobileNumber;
   private String emailId;


    public TataCapitalsDemandFetchReqModel() {
    }

    /**
     * Five of the six parameters are Strings, so passing them in the wrong order still compiles.
     * The order must be account number, isCustomer, batch id, mCollectId, mobile number, email id.
     */
    public TataCapitalsDemandFetchReqModel(String loanAccountNumber, Integer isCustomer, String batchId,
            String mCollectId, String mobileNumber, String emailId) {
        this.loanAccountNumber = loanAccountNumber;
        this.isCustomer = isCustomer;
        this.batchId = batchId;
        this.mCollectId = mCollectId;
        this.mobileNumber = mobileNumber;
        this.emailId = emailId;
    }

    @Override
    public String toString() {
        return "TataCapitalsDemandFetchReqModel{" +
		"loanAccountNumber='" + loanAccountNumber + '\'' +
                ", isCustomer=" + isCustomer +
                ", batchId='" + batchId + '\'' +
                ", mCollectId='" + mCollectId + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", emailId='" + emailId + '\'' +
		'}';
    }

    public String getBatchId() {
        return batchId;
    }

    public String getEmailId() {
        return emailId;
    }

    public Integer getIsCustomer() {
        return isCustomer;
    }

    public String getLoanAccountNumber() {
        return loanAccountNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * The accessor names keep the lowercase m of the field, so code that finds properties by
     * accessor name must use getmCollectId and setmCollectId.
     */
    public String getmCollectId() {
        return mCollectId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIsCustomer(Integer isCustomer) {
        this.isCustomer = isCustomer;
    }

    public void setLoanAccountNumber(String loanAccountNumber) {
        this.loanAccountNumber = loanAccountNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setmCollectId(String mCollectId) {
        this.mCollectId = mCollectId;
    }
}
