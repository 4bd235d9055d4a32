/*
 * Carries one pending request entry as a mutable set of values, with a full constructor, a no-arg
 * constructor and a getter and setter per field. Nothing is validated or derived; the setters
 * overwrite fields independently, so the object holds whatever combination the caller last stored.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsBcPedingReqResponseModel {
    private String name;
    private String appointmentTime;
    /**
     * Boxed Double, unlike the primitive txnAmount of the history record, so it can be null;
     * assigning getAmount() to a double in that case throws NullPointerException on unboxing.
     */
    private Double amount;
    private String message;
    private String mobileNumber;
    private String requestedTimestamp;
    /**
     * Primitive int, so an unset flag reads as 0; this class attaches no meaning to its values and
     * does not restrict their range.
     */
    private int activeFlag;
    private String referenceId;

    public UberCmsBcPedingReqResponseModel(String name, String appointmentTime, Double amount, String message, String mobileNumber, String requestedTimestamp, int activeFlag, String referenceId) {
        this.name = name;
        this.appointmentTime = appointmentTime;
        this.amount = amount;
        this.message = message;
        this.mobileNumber = mobileNumber;
        this.requestedTimestamp = requestedTimestamp;
        this.activeFlag = activeFlag;
        this.referenceId = referenceId;
    }

    public UberCmsBcPedingReqResponseModel() {
        //empty constructor
    }

    @Override
    public String toString() {
        // A null amount prints as amount=null without quotes, while a null String such as name
        // prints as name='null'.
        return "UberCmsBcPedingReqResponseModel{" +
                "name='" + name + '\'' +
                ", appointmentTime='" + appointmentTime + '\'' +
                ", amount=" + amount +
                ", message='" + message + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", requestedTimestamp='" + requestedTimestamp + '\'' +
                ", activeFlag=" + activeFlag +
                ", referenceId='" + referenceId + '\'' +
                '}';
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public Double getAmount() {
        return amount;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRequestedTimestamp() {
        return requestedTimestamp;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRequestedTimestamp(String requestedTimestamp) {
        this.requestedTimestamp = requestedTimestamp;
    }
}
