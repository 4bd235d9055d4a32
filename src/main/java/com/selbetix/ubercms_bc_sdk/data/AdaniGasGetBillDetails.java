/*
 * Holds the inputs of a gas bill details request: a customer id, an optional position as boxed
 * latitude and longitude, free-text remarks and an Integer merchant id. It is filled either
 * through the five-argument constructor or through the no-argument constructor plus setters, and
 * toString prints every field.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class AdaniGasGetBillDetails {

    private String customerId;
    /**
     * A boxed Double, so an unset coordinate stays null rather than defaulting to 0.0, which keeps
     * a missing position distinct from one at zero.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Arguments go in the order id, latitude, longitude, remarks, merchant id. Latitude and
     * longitude are both Double, so swapping them compiles unnoticed.
     */
    public AdaniGasGetBillDetails(String customerId, Double latitude, Double longitude, String remarks, Integer corporateSuperMerchantId) {
        this.customerId = customerId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.remarks = remarks;
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public AdaniGasGetBillDetails() {

    }

    @Override
    public String toString() {
        return "AdaniGasGetBillDetails{" +
                "customerId='" + customerId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", remarks='" + remarks + '\'' +
                ", corporateSuperMerchantId=" + corporateSuperMerchantId +
                '}';
    }

    private String remarks;
    private Integer corporateSuperMerchantId;

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRemarks() {
        return remarks;
    }


    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
