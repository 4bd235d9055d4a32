/*
 * Holds one batch record as a flat set of text fields. Each field can be read directly, since
 * every field is public, or through its matching getter and setter, which read and write the same
 * field with no checks. Nothing is parsed or validated here: amounts, counts, dates and flags all
 * stay as the strings they were given, so callers must convert and check them. Batch entries reach
 * TataCapDemandResponse through its BatchDetails list, and its toString prints each entry using
 * the toString below.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and objects serialized before the change then
 * fail to deserialize.
 */
public class TataCapBatchDetailsObject implements Serializable {

    /**
     * The fields from here through transactionStatus are in plain text order, which is why bn100
     * and bn1000 come before bn20. toString follows this declaration order, so moving a field
     * moves it in the printed text.
     */
    public String  bagno;
    /**
     * Stored as text with no tie to the bn fields; nothing here checks that the two agree.
     */
    public String  batchAmt;
    public String  batchcreatedate;
    public String  batchid;
    public String  batchuserid;
    public String  bcname;
    public String  bcpatnercode;
    /**
     * The bn fields are strings like the rest, so an empty string, a null and a non-numeric value
     * are all accepted; any sum over them must handle each case before parsing.
     */
    public String  bn10;
    public String  bn100;
    public String  bn1000;
    public String  bn20;
    public String  bn200;
    public String  bn2000;
    public String  bn50;
    public String  bn500;
    public String  branchCode;
    /**
     * Kept as text, not a number, and never compared here with any list of receipts.
     */
    public String  countofreceipt;
    public String  depositat;
    public String  depositor;
    public String  deposittiondate;
    public String  differenceinDeposited;
    public  String  differenceinRejectedNote;
    public String  employeeType;
    public String  employeecode;
    public String  housebank;
    public String  machineID;
    public String  modeofpayment;
    public String  timestamp;
    public String  transactionId;
    public String  transactionStatus;
    /**
     * The last four fields fall outside the text order of the others, and toString prints them
     * last in this same order.
     */
    public String  cdmuniqueReferenceNo;
    /**
     * isValid is a string rather than a boolean, so any test must compare text. Its getter is
     * getIsValid, not isValid.
     */
    public String isValid;
    /**
     * Set independently of isValid; no code here keeps the two consistent.
     */
    public String errorMsg;

    public String employeeName;
    /**
     * Prints all 34 fields in declaration order, each wrapped in single quotes. A null field
     * prints as 'null', so bagno left null and bagno set to the text null both show as
     * bagno='null'.
     */
    @Override
    public String toString() {
        return "TataCapBatchDetailsObject{" +
                "bagno='" + bagno + '\'' +
                ", batchAmt='" + batchAmt + '\'' +
                ", batchcreatedate='" + batchcreatedate + '\'' +
                ", batchid='" + batchid + '\'' +
                ", batchuserid='" + batchuserid + '\'' +
                ", bcname='" + bcname + '\'' +
                ", bcpatnercode='" + bcpatnercode + '\'' +
                ", bn10='" + bn10 + '\'' +
                ", bn100='" + bn100 + '\'' +
                ", bn1000='" + bn1000 + '\'' +
                ", bn20='" + bn20 + '\'' +
                ", bn200='" + bn200 + '\'' +
                ", bn2000='" + bn2000 + '\'' +
                ", bn50='" + bn50 + '\'' +
                ", bn500='" + bn500 + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", countofreceipt='" + countofreceipt + '\'' +
                ", depositat='" + depositat + '\'' +
                ", depositor='" + depositor + '\'' +
                ", deposittiondate='" + deposittiondate + '\'' +
                ", differenceinDeposited='" + differenceinDeposited + '\'' +
                ", differenceinRejectedNote='" + differenceinRejectedNote + '\'' +
                ", employeeType='" + employeeType + '\'' +
                ", employeecode='" + employeecode + '\'' +
                ", housebank='" + housebank + '\'' +
                ", machineID='" + machineID + '\'' +
                ", modeofpayment='" + modeofpayment + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", transactionStatus='" + transactionStatus + '\'' +
                ", cdmuniqueReferenceNo='" + cdmuniqueReferenceNo + '\'' +
                ", isValid='" + isValid + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", employeeName='" + employeeName + '\'' +
                '}';
    }

    /**
     * Each getter returns the public field it names, so a value written straight to the field is
     * what the getter returns next.
     */
    public String getBagno() {
        return bagno;
    }

    public void setBagno(String bagno) {
        this.bagno = bagno;
    }

    public String getBatchAmt() {
        return batchAmt;
    }

    public void setBatchAmt(String batchAmt) {
        this.batchAmt = batchAmt;
    }

    public String getBatchcreatedate() {
        return batchcreatedate;
    }

    public void setBatchcreatedate(String batchcreatedate) {
        this.batchcreatedate = batchcreatedate;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getBatchuserid() {
        return batchuserid;
    }

    public void setBatchuserid(String batchuserid) {
        this.batchuserid = batchuserid;
    }

    public String getBcname() {
        return bcname;
    }

    public void setBcname(String bcname) {
        this.bcname = bcname;
    }

    public String getBcpatnercode() {
        return bcpatnercode;
    }

    public void setBcpatnercode(String bcpatnercode) {
        this.bcpatnercode = bcpatnercode;
    }

    public String getBn10() {
        return bn10;
    }

    public void setBn10(String bn10) {
        this.bn10 = bn10;
    }

    public String getBn100() {
        return bn100;
    }

    public void setBn100(String bn100) {
        this.bn100 = bn100;
    }

    public String getBn1000() {
        return bn1000;
    }

    public void setBn1000(String bn1000) {
        this.bn1000 = bn1000;
    }

    public String getBn20() {
        return bn20;
    }

    public void setBn20(String bn20) {
        this.bn20 = bn20;
    }

    public String getBn200() {
        return bn200;
    }

    public void setBn200(String bn200) {
        this.bn200 = bn200;
    }

    public String getBn2000() {
        return bn2000;
    }

    public void setBn2000(String bn2000) {
        this.bn2000 = bn2000;
    }

    public String getBn50() {
        return bn50;
    }

    public void setBn50(String bn50) {
        this.bn50 = bn50;
    }

    public String getBn500() {
        return bn500;
    }

    public void setBn500(String bn500) {
        this.bn500 = bn500;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getCountofreceipt() {
        return countofreceipt;
    }

    public void setCountofreceipt(String countofreceipt) {
        this.countofreceipt = countofreceipt;
    }

    public String getDepositat() {
        return depositat;
    }

    public void setDepositat(String depositat) {
        this.depositat = depositat;
    }

    public String getDepositor() {
        return depositor;
    }

    public void setDepositor(String depositor) {
        this.depositor = depositor;
    }

    public String getDeposittiondate() {
        return deposittiondate;
    }

    public void setDeposittiondate(String deposittiondate) {
        this.deposittiondate = deposittiondate;
    }

    public String getDifferenceinDeposited() {
        return differenceinDeposited;
    }

    public void setDifferenceinDeposited(String differenceinDeposited) {
        this.differenceinDeposited = differenceinDeposited;
    }

    public String getDifferenceinRejectedNote() {
        return differenceinRejectedNote;
    }

    public void setDifferenceinRejectedNote(String differenceinRejectedNote) {
        this.differenceinRejectedNote = differenceinRejectedNote;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getEmployeecode() {
        return employeecode;
    }

    public void setEmployeecode(String employeecode) {
        this.employeecode = employeecode;
    }

    public String getHousebank() {
        return housebank;
    }

    public void setHousebank(String housebank) {
        this.housebank = housebank;
    }

    public String getMachineID() {
        return machineID;
    }

    public void setMachineID(String machineID) {
        this.machineID = machineID;
    }

    public String getModeofpayment() {
        return modeofpayment;
    }

    public void setModeofpayment(String modeofpayment) {
        this.modeofpayment = modeofpayment;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getCdmuniqueReferenceNo() {
        return cdmuniqueReferenceNo;
    }

    public void setCdmuniqueReferenceNo(String cdmuniqueReferenceNo) {
        this.cdmuniqueReferenceNo = cdmuniqueReferenceNo;
    }

    /**
     * Returns the raw text. A null means no value was set, since no constructor is declared and
     * the field starts as null.
     */
    public String getIsValid() {
        return isValid;
    }

    /**
     * Accepts any text, null included, with no trimming or case folding.
     */
    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Replaces any earlier message and leaves isValid as it was.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * employeeName is declared apart from the other fields but is still public and printed last by
     * toString.
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
