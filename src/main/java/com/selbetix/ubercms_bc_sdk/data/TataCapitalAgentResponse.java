/*
 * Wraps a TataInitiatePaymentRequestModel in a result envelope with a status flag, a message and a
 * numeric status code, all set through setters.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class TataCapitalAgentResponse {
    /**
     * status defaults to false and statusCode to 0. An envelope whose setters were never called
     * therefore reads as a failure with code 0, not as null.
     */
    private boolean status;
    private String message;
    private TataInitiatePaymentRequestModel data;
    private long statusCode;

    @Override
    public String toString() {
        return "TataCapitalAgentResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", statusCode=" + statusCode +
                '}';
    }

    public TataInitiatePaymentRequestModel getData() {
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

    public void setData(TataInitiatePaymentRequestModel data) {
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
