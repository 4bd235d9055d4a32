/*
 * Carries a sapCode and a corporateSuperMerchantId, either built empty and filled by setters or
 * built whole by the two-argument constructor.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class AmulReqModel {
    private String sapCode;
    /**
     * A boxed Integer, so an unset value stays null rather than 0.
     */
    private Integer corporateSuperMerchantId;

    public AmulReqModel() { }

    public AmulReqModel(String sapCode, Integer corporateSuperMerchantId) {
        this.sapCode = sapCode;
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    @Override
    public String toString() {
        // For sapCode X1 and id 7 this yields AmulReqModel{sapCode='X1',
        // corporateSuperMerchantId=7}, with the id unquoted.
        return "AmulReqModel{" +
                "sapCode='" + sapCode + '\'' +
                ", corporateSuperMerchantId=" + corporateSuperMerchantId +
                '}';
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }
}
