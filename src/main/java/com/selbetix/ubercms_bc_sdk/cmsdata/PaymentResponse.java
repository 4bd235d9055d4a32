package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * The answer to a post-payment request.
 */
public class PaymentResponse {
    private boolean status;
    private String message;
    private long statusCode;
    private PaymentResponseModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public PaymentResponseModel getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PaymentResponse{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", statusCode=" + statusCode
                + ", data=" + data
                + '}';
    }
}
