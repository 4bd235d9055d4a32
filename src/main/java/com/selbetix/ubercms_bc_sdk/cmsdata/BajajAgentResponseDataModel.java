/*
 * Holds a response of five strings: agencyId, agencyName, errorCode, errorDescription and agentId.
 * Values pass through the setters or the constructor unchanged and come back through the getters,
 * and toString gives a one-line text of all five.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class BajajAgentResponseDataModel {
    /**
     * agentId is declared last and is also the last constructor argument. The constructor order is
     * agencyId, agencyName, errorCode, errorDescription, agentId.
     */
    private String agencyId,agencyName,errorCode,errorDescription,agentId;

    public BajajAgentResponseDataModel() { }

    public BajajAgentResponseDataModel(String agencyId, String agencyName, String errorCode, String errorDescription, String agentId) {
        this.agencyId = agencyId;
        this.agencyName = agencyName;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.agentId = agentId;
    }

    @Override
    public String toString() {
        // The label written is BajajAgentResponseModel{, so output from this class is found under
        // that text rather than under the class's own name. Each value sits in single quotes, and
        // a null value shows as 'null'.
        return "BajajAgentResponseModel{" +
                "agencyId='" + agencyId + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", agentId='" + agentId + '\'' +
                '}';
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
