/*
 * Pairs a CustDropWithDenominationsReq payload with a status flag, a message and a numeric status
 * code, in the same shape as TataCapitalAgentResponse but with a different payload type.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class TataCapitalResponse {

    /**
     * The primitive status and statusCode default to false and 0, and callers cannot tell these
     * defaults apart from values set explicitly.
     */
    private boolean status;
    private String message;
    private CustDropWithDenominationsReq data;
    private long statusCode;

    @Override
    public String toString() {
        return "PGSCustDataResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", statusCode=" + statusCode +
                '}';
    }

    public CustDropWithDenominationsReq getData() {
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

    public void setData(CustDropWithDenominationsReq data) {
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
