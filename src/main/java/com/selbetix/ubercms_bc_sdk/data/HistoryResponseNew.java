/*
 * Wraps a history reply in the same shape as HistoryResponse, but its list holds
 * UberCmsBcHistoryResponseModel items. The success flag defaults to false and the status code to
 * 0. The list is stored and returned by reference, so it is not copied. The message and data stay
 * null until a constructor or setter fills them.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

public class HistoryResponseNew {
    /**
     * A primitive boolean read through isStatus, so it is false unless set.
     */
    private boolean status;
    private String message;
    /**
     * Holds a list of UberCmsBcHistoryResponseModel items and stays null until assigned.
     */
    private List<UberCmsBcHistoryResponseModel> data;
    /**
     * A long status code that defaults to 0.
     */
    private long statusCode;

    public HistoryResponseNew(boolean status, String message, List<UberCmsBcHistoryResponseModel> data, long statusCode) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.statusCode = statusCode;
    }

    public HistoryResponseNew() {
    }

    @Override
    public String toString() {
        return "HistoryResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", statusCode=" + statusCode +
                '}';
    }

    public List<UberCmsBcHistoryResponseModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<UberCmsBcHistoryResponseModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }
}
