/*
 * Holds an amount, user id and user name as a plain mutable record with no checks on any value;
 * equals is not overridden, so equal data still compares unequal.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class SvatantraAgentRespModel {
    /**
     * Primitive double, so a no-arg instance reports 0.0 rather than null and an unset amount
     * cannot be told apart from zero.
     */
    private double amount;
    private String userId;
    private String userName;

    public SvatantraAgentRespModel() {
    }

    public SvatantraAgentRespModel(double amount, String userId, String userName) {
        this.amount = amount;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "SvatantraAgentRespModel{" +
                "amount=" + amount +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    public double getAmount() {
        return amount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
