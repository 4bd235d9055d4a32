/*
 * Result holder for a bank-list call. It carries a status flag, a session flag, a message and a
 * list of BankData entries, with two constructors, getters and setters.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

import java.util.List;

public class BanksResponse {


    /**
     * Both flags are primitive booleans, so they read false until a setter or the four-argument
     * constructor sets them.
     */
    private  boolean status, session ;
    private String message ;
    /**
     * The list is stored by reference as passed, and getList returns that same list rather than a
     * copy, so a change made through either side shows in both. It is null when never set.
     */
    private List<BankData> list ;

    public BanksResponse() {
    }

    public BanksResponse(boolean status, boolean session, String message, List<BankData> list) {
        this.status = status;
        this.session = session;
        this.message = message;
        this.list = list;
    }

    @Override
    public String toString() {
        return "BanksResponse{" +
                "status=" + status +
                ", session=" + session +
                ", message='" + message + '\'' +
                ", list=" + list +
                '}';
    }

    public List<BankData> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSession() {
        return session;
    }

    public boolean isStatus() {
        return status;
    }

    public void setList(List<BankData> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSession(boolean session) {
        this.session = session;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
