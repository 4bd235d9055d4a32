/*
 * Mutable request holder for adding a beneficiary bank account. Its eight string fields are set
 * either all at once through the full constructor or one by one through the setters, and are read
 * back through the getters. Nothing here checks the values, so accno and confirmaccno can differ
 * and any field can be null or empty. Any comparison or validation has to happen in the code that
 * builds or reads this object.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class AddAccountReqData {

    /**
     * All eight fields are strings, including the account number and IFSC code, so leading zeros
     * and letters are kept exactly as given, and an unset field stays null.
     */
    private String sessionid,client,ipaddress,benename,bankname,accno,confirmaccno,ifsccode;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public AddAccountReqData() {
    }

    /**
     * Arguments are positional and all of type String, so swapping for example accno and
     * confirmaccno compiles without any warning.
     */
    public AddAccountReqData(String sessionid, String client, String ipaddress, String benename, String bankname, String accno, String confirmaccno, String ifsccode) {
        this.sessionid = sessionid;
        this.client = client;
        this.ipaddress = ipaddress;
        this.benename = benename;
        this.bankname = bankname;
        this.accno = accno;
        this.confirmaccno = confirmaccno;
        this.ifsccode = ifsccode;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''.
        return "AddAccountReqData{" +
                "sessionid='" + sessionid + '\'' +
                ", client='" + client + '\'' +
                ", ipaddress='" + ipaddress + '\'' +
                ", benename='" + benename + '\'' +
                ", bankname='" + bankname + '\'' +
                ", accno='" + accno + '\'' +
                ", confirmaccno='" + confirmaccno + '\'' +
                ", ifsccode='" + ifsccode + '\'' +
                '}';
    }

    public String getAccno() {
        return accno;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBenename() {
        return benename;
    }

    public String getClient() {
        return client;
    }

    public String getConfirmaccno() {
        return confirmaccno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBenename(String benename) {
        this.benename = benename;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setConfirmaccno(String confirmaccno) {
        this.confirmaccno = confirmaccno;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
