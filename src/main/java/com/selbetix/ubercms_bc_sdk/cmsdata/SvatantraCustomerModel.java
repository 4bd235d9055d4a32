/*
 * Holds a flat record of thirty-three customer fields: codes for branch, employee, group,
 * sub-village and customer, loan account and application numbers, amounts, instalment and date
 * fields, upload and edit audit fields, and display names. Every field is a wrapper type or
 * String, so each may be null, and no setter checks ranges, formats or consistency between fields.
 * Values enter through the all-argument constructor or through setters after the no-arg
 * constructor, and leave through getters or toString. Dates and timestamps stay text with no
 * parsing, and equals is not overridden, so two records with identical data remain distinct keys
 * in a HashSet or HashMap.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class SvatantraCustomerModel {

    /**
     * Integer, so a record built with the no-arg constructor has a null id until setPrimaryId is
     * called.
     */
    private Integer primaryId;
    /**
     * Code fields and their matching name fields further down are independent; setting branchCode
     * does not change branchName, and vice versa.
     */
    private String branchCode;
    private String employeeCode;
    private String groupCode;
    private String subVillageCode;
    private String customerCode;
    private String loanAccountNo;
    private String loanApplicationNo;
    /**
     * The three Double amounts are never derived from one another here; totalDemandAmount is not
     * computed from overdueAmount and emiAmount, so a caller must set each value itself.
     */
    private Double overdueAmount;
    private Double emiAmount;
    private Double totalDemandAmount;
    /**
     * Instalment number is held as text, so any ordering by this field is lexical: "10" sorts
     * before "9".
     */
    private String emiNo;
    /**
     * Dates are plain strings with no parsing or format check, so any text is accepted.
     */
    private String dueDate;
    private String expiryDate;
    /**
     * activeFlag and superMerchantId are Integer, so comparing either with an int literal unboxes
     * it and throws NullPointerException when it is null; no values are restricted.
     */
    private Integer superMerchantId;
    private Integer activeFlag;
    private String targetUserType;
    /**
     * The upload and edit audit fields are ordinary settable strings; nothing here stamps
     * timestamps or fills them automatically.
     */
    private String batchId;
    private String uploadedBy;
    private String uploadedTimestamp;
    private String uploadedVia;
    private String uploadedRemarks;
    private String editedBy;
    private String editedTimestamp;
    private String editedVia;
    private String editedRemarks;
    private String branchName;
    private String customerName;
    private String groupName;
    /**
     * collectedAmount and paidAmount are stored independently of the demand amounts; nothing
     * checks that they stay within totalDemandAmount.
     */
    private Double collectedAmount;
    private String subVillageName;
    private String remarks;
    private Double paidAmount;

    /**
     * Leaves every field null, so each value must be set before a getter returns anything but
     * null.
     */
    public SvatantraCustomerModel() {

    }

    /**
     * Thirty-three positional arguments follow field declaration order; many adjacent ones share a
     * type, such as groupCode and subVillageCode or overdueAmount and emiAmount, so a swap
     * compiles and silently misfiles values. Adding a field means changing this list, toString and
     * the accessors by hand.
     */
    public SvatantraCustomerModel(Integer primaryId, String branchCode, String employeeCode, String groupCode, String subVillageCode, String customerCode, String loanAccountNo, String loanApplicationNo, Double overdueAmount, Double emiAmount, Double totalDemandAmount, String emiNo, String dueDate, String expiryDate, Integer superMerchantId, Integer activeFlag, String targetUserType, String batchId, String uploadedBy, String uploadedTimestamp, String uploadedVia, String uploadedRemarks, String editedBy, String editedTimestamp, String editedVia, String editedRemarks, String branchName, String customerName, String groupName, Double collectedAmount, String subVillageName, String remarks, Double paidAmount) {
        this.primaryId = primaryId;
        this.branchCode = branchCode;
        this.employeeCode = employeeCode;
        this.groupCode = groupCode;
        this.subVillageCode = subVillageCode;
        this.customerCode = customerCode;
        this.loanAccountNo = loanAccountNo;
        this.loanApplicationNo = loanApplicationNo;
        this.overdueAmount = overdueAmount;
        this.emiAmount = emiAmount;
        this.totalDemandAmount = totalDemandAmount;
        this.emiNo = emiNo;
        this.dueDate = dueDate;
        this.expiryDate = expiryDate;
        this.superMerchantId = superMerchantId;
        this.activeFlag = activeFlag;
        this.targetUserType = targetUserType;
        this.batchId = batchId;
        this.uploadedBy = uploadedBy;
        this.uploadedTimestamp = uploadedTimestamp;
        this.uploadedVia = uploadedVia;
        this.uploadedRemarks = uploadedRemarks;
        this.editedBy = editedBy;
        this.editedTimestamp = editedTimestamp;
        this.editedVia = editedVia;
        this.editedRemarks = editedRemarks;
        this.branchName = branchName;
        this.customerName = customerName;
        this.groupName = groupName;
        this.collectedAmount = collectedAmount;
        this.subVillageName = subVillageName;
        this.remarks = remarks;
        this.paidAmount = paidAmount;
    }

    @Override
    public String toString() {
        // Fields print in declaration order; Strings are quoted, numbers are not, and nulls print
        // as null. Doubles use Double.toString, so an amount of 12500000.0 prints as 1.25E7 while
        // 1500.0 prints as 1500.0.
        return "SvatantraCustomerModel{" +
                "primaryId=" + primaryId +
                ", branchCode='" + branchCode + '\'' +
                ", employeeCode='" + employeeCode + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", subVillageCode='" + subVillageCode + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", loanAccountNo='" + loanAccountNo + '\'' +
                ", loanApplicationNo='" + loanApplicationNo + '\'' +
                ", overdueAmount=" + overdueAmount +
                ", emiAmount=" + emiAmount +
                ", totalDemandAmount=" + totalDemandAmount +
                ", emiNo='" + emiNo + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", superMerchantId=" + superMerchantId +
                ", activeFlag=" + activeFlag +
                ", targetUserType='" + targetUserType + '\'' +
                ", batchId='" + batchId + '\'' +
                ", uploadedBy='" + uploadedBy + '\'' +
                ", uploadedTimestamp='" + uploadedTimestamp + '\'' +
                ", uploadedVia='" + uploadedVia + '\'' +
                ", uploadedRemarks='" + uploadedRemarks + '\'' +
                ", editedBy='" + editedBy + '\'' +
                ", editedTimestamp='" + editedTimestamp + '\'' +
                ", editedVia='" + editedVia + '\'' +
                ", editedRemarks='" + editedRemarks + '\'' +
                ", branchName='" + branchName + '\'' +
                ", customerName='" + customerName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", collectedAmount=" + collectedAmount +
                ", subVillageName='" + subVillageName + '\'' +
                ", remarks='" + remarks + '\'' +
                ", paidAmount=" + paidAmount +
                '}';
    }

    /**
     * Accessors are listed alphabetically rather than in field order; each getter and setter reads
     * or writes exactly one field with no side effects.
     */
    public Integer getActiveFlag() {
        return activeFlag;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * Returns the boxed value, so assigning it to a double unboxes and throws NullPointerException
     * when unset.
     */
    public Double getCollectedAmount() {
        return collectedAmount;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEditedBy() {
        return editedBy;
    }

    public String getEditedRemarks() {
        return editedRemarks;
    }

    public String getEditedTimestamp() {
        return editedTimestamp;
    }

    public String getEditedVia() {
        return editedVia;
    }

    public Double getEmiAmount() {
        return emiAmount;
    }

    public String getEmiNo() {
        return emiNo;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLoanAccountNo() {
        return loanAccountNo;
    }

    public String getLoanApplicationNo() {
        return loanApplicationNo;
    }

    public Double getOverdueAmount() {
        return overdueAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public Integer getPrimaryId() {
        return primaryId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSubVillageCode() {
        return subVillageCode;
    }

    public String getSubVillageName() {
        return subVillageName;
    }

    public Integer getSuperMerchantId() {
        return superMerchantId;
    }

    public String getTargetUserType() {
        return targetUserType;
    }

    public Double getTotalDemandAmount() {
        return totalDemandAmount;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public String getUploadedRemarks() {
        return uploadedRemarks;
    }

    public String getUploadedTimestamp() {
        return uploadedTimestamp;
    }

    public String getUploadedVia() {
        return uploadedVia;
    }

    /**
     * Accepts any Integer, including null; nothing restricts it to particular flag values.
     */
    public void setActiveFlag(Integer activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * Overwrites, not adds: repeated calls keep only the last amount.
     */
    public void setCollectedAmount(Double collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The string is stored as given; comparing two due dates needs parsing by the caller, since
     * string order matches date order only for some formats.
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEditedBy(String editedBy) {
        this.editedBy = editedBy;
    }

    public void setEditedRemarks(String editedRemarks) {
        this.editedRemarks = editedRemarks;
    }

    public void setEditedTimestamp(String editedTimestamp) {
        this.editedTimestamp = editedTimestamp;
    }

    public void setEditedVia(String editedVia) {
        this.editedVia = editedVia;
    }

    public void setEmiAmount(Double emiAmount) {
        this.emiAmount = emiAmount;
    }

    public void setEmiNo(String emiNo) {
        this.emiNo = emiNo;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Changing the group code leaves groupName as it was, so the pair can drift apart.
     */
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLoanAccountNo(String loanAccountNo) {
        this.loanAccountNo = loanAccountNo;
    }

    public void setLoanApplicationNo(String loanApplicationNo) {
        this.loanApplicationNo = loanApplicationNo;
    }

    /**
     * Any Double is stored, including negative, NaN or null, since no setter checks its argument.
     */
    public void setOverdueAmount(Double overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPrimaryId(Integer primaryId) {
        // Nothing here keeps the id unique or unchanged; it can be reset at any time.
        this.primaryId = primaryId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSubVillageCode(String subVillageCode) {
        this.subVillageCode = subVillageCode;
    }

    public void setSubVillageName(String subVillageName) {
        this.subVillageName = subVillageName;
    }

    public void setSuperMerchantId(Integer superMerchantId) {
        this.superMerchantId = superMerchantId;
    }

    public void setTargetUserType(String targetUserType) {
        this.targetUserType = targetUserType;
    }

    /**
     * Changing this total does not update overdueAmount or emiAmount, nor the reverse.
     */
    public void setTotalDemandAmount(Double totalDemandAmount) {
        this.totalDemandAmount = totalDemandAmount;
    }

    public void setUploadedBy(String uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    public void setUploadedRemarks(String uploadedRemarks) {
        this.uploadedRemarks = uploadedRemarks;
    }

    public void setUploadedTimestamp(String uploadedTimestamp) {
        this.uploadedTimestamp = uploadedTimestamp;
    }

    public void setUploadedVia(String uploadedVia) {
        this.uploadedVia = uploadedVia;
    }
}
