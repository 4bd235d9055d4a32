/*
 * Pairs a sapCode string with a corporate super merchant id as the input of a request, with no
 * validation of either value.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class HeroReqModel {
    private String sapCode;
    /**
     * An Integer that stays null under the no-argument constructor and prints as null in toString;
     * unboxing it while null throws NullPointerException.
     */
    private Integer corporateSuperMerchantId;

    public HeroReqModel() {
    }

    public HeroReqModel(String sapCode, Integer corporateSuperMerchantId) {
        this.sapCode = sapCode;
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    @Override
    public String toString() {
        return "HeroReqModel{" +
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
