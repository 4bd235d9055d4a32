/*
 * Settlement request holder made of three strings, a numeric amount and an integer type. Values
 * are stored as given without any range check, so a zero or negative amount, or any type number,
 * passes through.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class SettlementReqData {


    private String sessionid,client,ipaddress ;
    /**
     * The amount is a double, so a decimal such as 0.1 is held as a binary approximation. toString
     * prints it in Double's default form, for example 100.0 for a whole amount.
     */
    private double amount ;
    /**
     * Primitive int, so it is 0 when the no-argument constructor is used and the setter is never
     * called.
     */
    private int type ;

    public SettlementReqData() {
    }

    public SettlementReqData(String sessionid, String client, String ipaddress, double amount, int type) {
        this.sessionid = sessionid;
        this.client = client;
        this.ipaddress = ipaddress;
        this.amount = amount;
        this.type = type;
    }

    @Override
    public String toString() {
        return "SettlementReqData{" +
                "sessionid='" + sessionid + '\'' +
                ", client='" + client + '\'' +
                ", ipaddress='" + ipaddress + '\'' +
                ", amount=" + amount +
                ", type=" + type +
                '}';
    }

    public double getAmount() {
        return amount;
    }

    public String getClient() {
        return client;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public String getSessionid() {
        return sessionid;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
