package com.selbetix.ubercms_bc_sdk.data;

/**
 * A response of the corporate service: its status, message, status code and payload. Used raw,
 * the payload is whatever the JSON holds; a subclass names its type.
 */
public class GeneralResponse<T> {
    private boolean status;
    private String message;
    private long statusCode;
    private T data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", statusCode=" + statusCode
                + ", data=" + data
                + '}';
    }
}
