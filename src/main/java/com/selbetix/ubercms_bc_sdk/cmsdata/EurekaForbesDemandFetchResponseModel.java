/*
 * Wraps a demand-fetch reply: a success flag, an error message, a general message, a time string
 * and the list of result entries.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.List;

public class EurekaForbesDemandFetchResponseModel {
    /**
     * The field names start with capitals, so a mapper that matches JSON keys to field names
     * exactly, as Gson does without annotations, expects the keys IsSuccess, Errormsg and Message.
     */
    private boolean IsSuccess;
    private String Errormsg;
    private String Message;
    private String time;
    /**
     * Null until it is set, so check it before iterating.
     */
    private List<EurekaDemandFetchResponseData> data;

    @Override
    public String toString() {
        return "EurekaForbesDemandFetchResponseModel{" +
                "IsSuccess=" + IsSuccess +
                ", Errormsg='" + Errormsg + '\'' +
                ", Message='" + Message + '\'' +
                ", time='" + time + '\'' +
                ", data=" + data +
                '}';
    }

    public List<EurekaDemandFetchResponseData> getData() {
        return data;
    }

    public String getErrormsg() {
        return Errormsg;
    }

    public String getMessage() {
        return Message;
    }

    public String getTime() {
        return time;
    }

    /**
     * The accessor is named for success rather than IsSuccess, so bean-based tools see a property
     * called success.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setData(List<EurekaDemandFetchResponseData> data) {
        this.data = data;
    }

    public void setErrormsg(String errormsg) {
        Errormsg = errormsg;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
