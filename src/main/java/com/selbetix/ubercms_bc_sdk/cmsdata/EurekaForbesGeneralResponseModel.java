package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * The answer to a Eureka Forbes demand fetch.
 */
public class EurekaForbesGeneralResponseModel {
    private boolean status;
    private String message;
    private long statusCode;
    private EurekaForbesDemandFetchResponseModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public EurekaForbesDemandFetchResponseModel getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EurekaForbesGeneralResponseModel{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", statusCode=" + statusCode
                + ", data=" + data
                + '}';
    }
}
