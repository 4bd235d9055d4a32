/*
 * Result holder for a history call. It carries status and session flags, a message, and a list of
 * HistoryData rows.
 */
package com.selbetix.ubercms_bc_sdk.rnfidata;

import java.util.List;

public class TransactionHistoryResponse {


    /**
     * Primitive flags, so they read false until they are set.
     */
    private boolean status , session ;
    private String message ;
    /**
     * The list reference is kept as given, getData hands back the same list rather than a copy,
     * and the field is null when never set.
     */
    private List<HistoryData> data ;

    public TransactionHistoryResponse() {
    }

    public TransactionHistoryResponse(boolean status, boolean session, String message, List<HistoryData> data) {
        this.status = status;
        this.session = session;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        // For standard list types the data part prints each row through HistoryData.toString, so
        // output grows with the number of rows.
        return "TransactionHistoryResponse{" +
                "status=" + status +
                ", session=" + session +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public List<HistoryData> getData() {
        return data;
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

    public void setData(List<HistoryData> data) {
        this.data = data;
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
