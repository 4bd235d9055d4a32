/*
 * Groups a group code, a corporate super-merchant id and a target user type as a mutable request
 * record, with no validation of any field.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

public class SvatantraCustReqModel {

    private String groupCode;
    /**
     * Integer rather than int, so the id may be null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer corporateSuperMerchantId;
    private String targetUserType;

    public SvatantraCustReqModel() {
    }

    /**
     * Arguments are positional and two of them are Strings, so swapping groupCode and
     * targetUserType still compiles but stores them in the wrong fields.
     */
    public SvatantraCustReqModel(String groupCode, Integer corporateSuperMerchantId, String targetUserType) {
        this.groupCode = groupCode;
        this.corporateSuperMerchantId = corporateSuperMerchantId;
        this.targetUserType = targetUserType;
    }


    @Override
    public String toString() {
        return "SvatantraCustReqModel{" +
                "groupCode='" + groupCode + '\'' +
                ", corporateSuperMerchantId=" + corporateSuperMerchantId +
                ", targetUserType='" + targetUserType + '\'' +
                '}';
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getTargetUserType() {
        return targetUserType;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setTargetUserType(String targetUserType) {
        this.targetUserType = targetUserType;
    }
}
