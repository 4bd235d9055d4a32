/*
 * Bundles an Integer super-merchant id and a String login id, with getters and setters and no
 * validation of either.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class UberCmsBcPendingRequestsModel {
    /**
     * Boxed Integer, so it stays null until set and toString then prints bcSuperMerchantId=null;
     * reading it into an int would throw NullPointerException.
     */
    private Integer bcSuperMerchantId;
    private String bcLoginId;

    public UberCmsBcPendingRequestsModel(Integer bcSuperMerchantId, String bcLoginId) {
        this.bcSuperMerchantId = bcSuperMerchantId;
        this.bcLoginId = bcLoginId;
    }

    public UberCmsBcPendingRequestsModel() {
        //empty constructor
    }

    @Override
    public String toString() {
        return "UberCmsBcPendingRequestsModel{" +
                "bcSuperMerchantId=" + bcSuperMerchantId +
                ", bcLoginId='" + bcLoginId + '\'' +
                '}';
    }

    public String getBcLoginId() {
        return bcLoginId;
    }

    public Integer getBcSuperMerchantId() {
        return bcSuperMerchantId;
    }

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setBcSuperMerchantId(Integer bcSuperMerchantId) {
        this.bcSuperMerchantId = bcSuperMerchantId;
    }
}
