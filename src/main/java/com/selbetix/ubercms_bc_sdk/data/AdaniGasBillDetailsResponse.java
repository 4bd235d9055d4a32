/*
 * Carries the result of a gas bill lookup as fifteen properties: customer and contact details,
 * bill number and dates, amounts, status message fields and an integer key. Every value except
 * fpPkId is a String, so dates and amounts arrive as text, and nothing here parses or checks them.
 * An instance is either built in one step through the full constructor or created empty and filled
 * through the setters. The getters then return exactly what was stored, and toString renders every
 * property for logging.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class AdaniGasBillDetailsResponse {
    private String customerId;
    private String name;
    private String mobile_No;
    private String email_ID;
    private String bill_No;
    private String bill_Date;

    /**
     * Assigns all fifteen fields by position with no checks. Because fourteen parameters share the
     * String type, passing due_Date and bill_Date in swapped order, for example, compiles and
     * silently stores each in the other field.
     */
    public AdaniGasBillDetailsResponse(String customerId, String name, String mobile_No, String email_ID, String bill_No, String bill_Date, String due_Date, String amount, String current_Outstanding_Amount, String partner_Type, String execution_time, String msg_Flag, String message, String time_diff, Integer fpPkId) {
        this.customerId = customerId;
        this.name = name;
        this.mobile_No = mobile_No;
        this.email_ID = email_ID;
        this.bill_No = bill_No;
        this.bill_Date = bill_Date;
        this.due_Date = due_Date;
        this.amount = amount;
        this.current_Outstanding_Amount = current_Outstanding_Amount;
        this.partner_Type = partner_Type;
        this.execution_time = execution_time;
        this.msg_Flag = msg_Flag;
        this.message = message;
        this.time_diff = time_diff;
        this.fpPkId = fpPkId;
    }

    /**
     * These fields are declared after the constructor that assigns them. Java resolves fields
     * regardless of declaration order, so this placement has no effect on behavior.
     */
    private String due_Date;
    private String amount;
    private String current_Outstanding_Amount;
    private String partner_Type;
    private String execution_time;
    private String msg_Flag;
    private String message;
    private String time_diff;
    private Integer fpPkId;

    /**
     * Leaves every field null, including fpPkId, so the getters return null until the matching
     * setter has run.
     */
    public AdaniGasBillDetailsResponse() {
    }

    /**
     * String fields are wrapped in single quotes and fpPkId is not. A missing value prints as the
     * text null inside quotes, for example customerId='null', which differs from an empty string
     * printed as customerId=''. The output includes the mobile number and email, so anything that
     * logs it carries them.
     */
    @Override
    public String toString() {
        return "AdaniGasBillDetailsResponse{" +
                "customerId='" + customerId + '\'' +
                ", name='" + name + '\'' +
                ", mobile_No='" + mobile_No + '\'' +
                ", email_ID='" + email_ID + '\'' +
                ", bill_No='" + bill_No + '\'' +
                ", bill_Date='" + bill_Date + '\'' +
                ", due_Date='" + due_Date + '\'' +
                ", amount='" + amount + '\'' +
                ", current_Outstanding_Amount='" + current_Outstanding_Amount + '\'' +
                ", partner_Type='" + partner_Type + '\'' +
                ", execution_time='" + execution_time + '\'' +
                ", msg_Flag='" + msg_Flag + '\'' +
                ", message='" + message + '\'' +
                ", time_diff='" + time_diff + '\'' +
                ", fpPkId=" + fpPkId +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public String getBill_Date() {
        return bill_Date;
    }

    public String getBill_No() {
        return bill_No;
    }

    /**
     * Returned as the stored text, so comparing it numerically with amount requires the caller to
     * parse both strings first.
     */
    public String getCurrent_Outstanding_Amount() {
        return current_Outstanding_Amount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDue_Date() {
        return due_Date;
    }

    public String getEmail_ID() {
        return email_ID;
    }

    public String getExecution_time() {
        return execution_time;
    }

    public Integer getFpPkId() {
        return fpPkId;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile_No() {
        return mobile_No;
    }

    public String getMsg_Flag() {
        return msg_Flag;
    }

    public String getName() {
        return name;
    }

    public String getPartner_Type() {
        return partner_Type;
    }

    public String getTime_diff() {
        return time_diff;
    }

    /**
     * Each setter stores its argument as given, accepting null or any text, with no format check
     * on amounts or dates.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBill_Date(String bill_Date) {
        this.bill_Date = bill_Date;
    }

    public void setBill_No(String bill_No) {
        this.bill_No = bill_No;
    }

    public void setCurrent_Outstanding_Amount(String current_Outstanding_Amount) {
        this.current_Outstanding_Amount = current_Outstanding_Amount;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDue_Date(String due_Date) {
        this.due_Date = due_Date;
    }

    public void setEmail_ID(String email_ID) {
        this.email_ID = email_ID;
    }

    public void setExecution_time(String execution_time) {
        this.execution_time = execution_time;
    }

    public void setFpPkId(Integer fpPkId) {
        this.fpPkId = fpPkId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile_No(String mobile_No) {
        this.mobile_No = mobile_No;
    }

    public void setMsg_Flag(String msg_Flag) {
        this.msg_Flag = msg_Flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartner_Type(String partner_Type) {
        this.partner_Type = partner_Type;
    }

    public void setTime_diff(String time_diff) {
        this.time_diff = time_diff;
    }
}
