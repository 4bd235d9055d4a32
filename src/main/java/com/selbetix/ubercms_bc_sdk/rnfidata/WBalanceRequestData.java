/*
 * Request holder for a wallet-balance query, carrying only the session id, client and IP address.
 * The same three fields open the other request classes, but there is no shared base type, so a
 * change to them has to be repeated in each class.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class WBalanceRequestData {


    private String sessionid ;
    private String client ;
    private String ipaddress ;


    /**
     * Leaves all three fields null for setter-based filling.
     */
    public WBalanceRequestData() {
    }

    public WBalanceRequestData(String sessionid, String client, String ipaddress) {
        this.sessionid = sessionid;
        this.client = client;
        this.ipaddress = ipaddress;
    }

    @Override
    public String toString() {
        return "WBalanceRequestData{" +
                "sessionid='" + sessionid + '\'' +
                ", client='" + client + '\'' +
                ", ipaddress='" + ipaddress + '\'' +
                '}';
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


    public void setClient(String client) {
        this.client = client;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }


}
