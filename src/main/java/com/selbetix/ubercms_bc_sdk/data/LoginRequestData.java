/*
 * Holds the values for a login request: two merchant identifiers, a login type, a
 * superMerchantSkey string, a latitude and longitude, and an optional map of extra string
 * parameters. Latitude and longitude are primitive doubles, so they read 0.0 when unset, while the
 * other fields read null. The six-argument constructor does not touch additionalParams, so that
 * map is set only through its setter. toString prints the six scalar fields but not the map.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.Map;

public class LoginRequestData {

    private String merchantId;
    private String superMerchantId;
    private Integer loginType;
    private String superMerchantSkey;
    /**
     * A primitive double, so a latitude that was never set cannot be told apart from a real 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Stored and returned by reference, and stays null unless setAdditionalParams is called.
     */
    private Map<String, String> additionalParams;

    public LoginRequestData() {
    }

    /**
     * Fills the six scalar fields in declaration order and leaves additionalParams null.
     */
    public LoginRequestData(String merchantId, String superMerchantId, Integer loginType, String superMerchantSkey, double latitude, double longitude) {
        this.merchantId = merchantId;
        this.superMerchantId = superMerchantId;
        this.loginType = loginType;
        this.superMerchantSkey = superMerchantSkey;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Covers the six scalar fields and leaves out additionalParams.
     */
    @Override
    public String toString() {
        return "LoginRequestData{" +
                "merchantId='" + merchantId + '\'' +
                ", superMerchantId='" + superMerchantId + '\'' +
                ", loginType=" + loginType +
                ", superMerchantSkey='" + superMerchantSkey + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }

    public double getLatitude() {
        return latitude;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSuperMerchantId() {
        return superMerchantId;
    }

    public String getSuperMerchantSkey() {
        return superMerchantSkey;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map show through the getter.
     */
    public void setAdditionalParams(Map<String, String> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSuperMerchantId(String superMerchantId) {
        this.superMerchantId = superMerchantId;
    }

    public void setSuperMerchantSkey(String superMerchantSkey) {
        this.superMerchantSkey = superMerchantSkey;
    }
}
