/*
 * Wraps a validation result as a success flag, a message, a numeric status code and an
 * UberCmsValidateResponseModel payload. Nothing ties the fields together, so an instance can hold
 * status true with a null data field, and callers need to check data before using it.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class ValidateResponse {
    private boolean status;
    private String message;
    private UberCmsValidateResponseModel data;
    /**
     * A primitive long, so the no-arg constructor leaves it at 0, just as status is left false.
     */
    private long statusCode;

    public ValidateResponse(boolean status, String message, UberCmsValidateResponseModel data, long statusCode) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.statusCode = statusCode;
    }

    public ValidateResponse() {
        //empty constructor
    }

    @Override
    public String toString() {
        // Nests the payload through its own toString, giving
        // data=UberCmsValidateResponseModel{...}, or data=null when no payload is set.
        return "ValidateResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", statusCode=" + statusCode +
                '}';
    }

    public UberCmsValidateResponseModel getData() {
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

    public void setData(UberCmsValidateResponseModel data) {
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
