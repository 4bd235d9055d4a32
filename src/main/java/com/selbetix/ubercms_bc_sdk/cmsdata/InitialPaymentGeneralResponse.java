package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;

/**
 * The answer to an initiate-payment request; its data is the request echoed with the\ntransaction id.
 */
public class InitialPaymentGeneralResponse {
    private boolean status;
    private String message;
    private long statusCode;
    private InitiatePaymentRequestModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public InitiatePaymentRequestModel getData() {
        return data;
    }

    @Override
    public String toString() {
        return "InitialPaymentGeneralResponse{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", statusCode=" + statusCode
                + ", data=" + data
                + '}';
    }
}
