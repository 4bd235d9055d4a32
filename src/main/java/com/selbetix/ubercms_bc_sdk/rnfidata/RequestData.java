/*
 * Request holder with a session id, a client, an IP address and a date string, built through the
 * four-argument constructor or the setters. No format is imposed on the date, so any text passes
 * through unchanged.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

public class RequestData {



    /**
     * All four fields start null under the no-argument constructor, and toString then prints each
     * one as 'null' in quotes.
     */
    private String sessionid,client,ipaddress,date;

    public RequestData() {
    }

    public RequestData(String sessionid, String client, String ipaddress, String date) {
        this.sessionid = sessionid;
        this.client = client;
        this.ipaddress = ipaddress;
        this.date = date;
    }

    @Override
    public String toString() {
        return "RequestData{" +
                "sessionid='" + sessionid + '\'' +
                ", client='" + client + '\'' +
                ", ipaddress='" + ipaddress + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    public String getClient() {
        return client;
    }

    public String getDate() {
        return date;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

}
