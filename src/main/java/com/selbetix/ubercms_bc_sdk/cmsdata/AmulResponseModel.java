/*
 * Holds a response of four strings: agencyId, agencyName, errorCode and errorDescription. They are
 * set through the constructor or the setters and read back unchanged, with no parsing or checking.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AmulResponseModel {
    /**
     * agencyId is a String here, while the payment request models in this package hold it as an
     * Integer, so moving a value between them needs a conversion.
     */
    private String agencyId,agencyName,errorCode,errorDescription;

    public AmulResponseModel() { }

    public AmulResponseModel(String agencyId, String agencyName, String errorCode, String errorDescription) {
        this.agencyId = agencyId;
        this.agencyName = agencyName;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // Every field is printed in single quotes, so a null value appears as 'null' and cannot be
        // told apart from the text null.
        return "AmulResponseModel{" +
                "agencyId='" + agencyId + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                '}';
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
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

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
