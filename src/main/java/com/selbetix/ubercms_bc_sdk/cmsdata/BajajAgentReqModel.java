/*
 * Carries an agentId and a corporateSuperMerchantId for one request. The empty constructor
 * followed by both setters gives the same object as the two-argument constructor.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class BajajAgentReqModel {
    private String agentId;
    /**
     * Boxed, so it stays null until it is set. toString prints it unquoted, for example
     * corporateSuperMerchantId=7, and prints corporateSuperMerchantId=null when it is unset.
     */
    private Integer corporateSuperMerchantId;

    public BajajAgentReqModel() {
    }

    public BajajAgentReqModel(String agentId, Integer corporateSuperMerchantId) {
        this.agentId = agentId;
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    @Override
    public String toString() {
        return "BajajAgentReqModel{" +
                "agentId='" + agentId + '\'' +
                ", corporateSuperMerchantId=" + corporateSuperMerchantId +
                '}';
    }

    public String getAgentId() {
        return agentId;
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }
}
