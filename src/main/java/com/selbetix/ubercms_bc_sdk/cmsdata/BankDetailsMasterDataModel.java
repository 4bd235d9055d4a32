/*
 * Holds one bank record: id, activeFlag, bankName, details, iinno, remarks and a timestamp string,
 * all set and read through plain setters and getters.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every instance starts
 * with id and activeFlag at 0 and every string null.
 */
public class BankDetailsMasterDataModel {
    private int id;
    private int activeFlag;
    /**
     * timestamp is a String, so no date parsing or time zone handling happens here, and it is
     * returned exactly as set.
     */
    private String bankName,details,iinno,remarks,timestamp;


    @Override
    public String toString() {
        // Only id and activeFlag print unquoted, since they are ints. An untouched record prints
        // id=0, activeFlag=0, bankName='null' and so on.
        return "BankDetailsMasterDataModel{" +
                "id=" + id +
                ", activeFlag=" + activeFlag +
                ", bankName='" + bankName + '\'' +
                ", details='" + details + '\'' +
                ", iinno='" + iinno + '\'' +
                ", remarks='" + remarks + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getIinno() {
        return iinno;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIinno(String iinno) {
        this.iinno = iinno;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
