/*
 * Generic reply envelope: a success flag, a message, a payload held as one raw string, and a
 * numeric status code, with constructors, accessors and a toString of all four fields.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AddResponse {
    private boolean status;
    private String message;
    /**
     * The payload is a single String, so any structured content stays unparsed text.
     */
    private String data;
    /**
     * A long; after the empty constructor it is 0, and status is false.
     */
    private long statusCode;
    public AddResponse(boolean status, String message, String data,long statusCode) {
        this.status = status;
        this.message = message;
        this.data=data;
        this.statusCode = statusCode;
    }

    public AddResponse() {

    }

    @Override
    public String toString() {
        return "AddResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                ", statusCode=" + statusCode +
                '}';
    }

    public String getData() {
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

    public void setData(String data) {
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
