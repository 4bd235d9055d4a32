package com.selbetix.ubercms_bc_sdk.data;

/**
 * A response of the corporate service: its status, message, status code and payload.
 */
public class GeneralResponse {
    private boolean status;
    private String message;
    private long statusCode;
    private Object data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GeneralResponse{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", statusCode=" + statusCode
                + ", data=" + data
                + '}';
    }
}
