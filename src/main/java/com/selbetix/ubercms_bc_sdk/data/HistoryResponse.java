/*
 * Wraps a history reply in four parts: a success flag, a message, a list of
 * UberCmsBcPedingReqResponseModel items and a numeric status code. getData returns the stored list
 * reference and setData stores the reference it is given, so a change made through one holder
 * shows in the other. A bean built with the empty constructor starts with status false, statusCode
 * 0, and message and data null.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

public class HistoryResponse {
    /**
     * A primitive boolean exposed as isStatus, so an unset reply reads as false.
     */
    private boolean status;
    private String message;
    /**
     * Stays null until set, so callers must check for null before iterating over it.
     */
    private List<UberCmsBcPedingReqResponseModel> data;
    /**
     * A long that defaults to 0 when the reply leaves it unset.
     */
    private long statusCode;

    public HistoryResponse(boolean status, String message, List<UberCmsBcPedingReqResponseModel> data, long statusCode) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.statusCode = statusCode;
    }

    public HistoryResponse() {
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

    public List<UberCmsBcPedingReqResponseModel> getData() {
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

    public void setData(List<UberCmsBcPedingReqResponseModel> data) {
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
