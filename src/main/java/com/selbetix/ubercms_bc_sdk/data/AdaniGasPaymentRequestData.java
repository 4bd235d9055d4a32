/*
 * Holds the inputs of a gas bill payment: merchant id, amount, depositor name and mobile number,
 * remarks, the fpPkId key and a position. The fpPkId field has the same name and Integer type as
 * the one in the bill details response in this package, and the amount is likewise text. All eight
 * fields can be set at once through the constructor or one by one through setters, and toString
 * prints them all.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class AdaniGasPaymentRequestData {
    private Integer merchantId;
    /**
     * Held as a String, so values such as 100 and 100.00 are distinct text here, and no numeric
     * range is enforced.
     */
    private String amount;
    private String depositorMobileNumber;

    /**
     * Parameters map by position. The four consecutive String parameters, amount through
     * depositorName, and the two trailing Double coordinates can each be reordered by mistake
     * without a compile error.
     */
    public AdaniGasPaymentRequestData(Integer merchantId, String amount, String depositorMobileNumber, String requestRemarks, String depositorName, Integer fpPkId, Double latitude, Double longitude) {
        this.merchantId = merchantId;
        this.amount = amount;
        this.depositorMobileNumber = depositorMobileNumber;
        this.requestRemarks = requestRemarks;
        this.depositorName = depositorName;
        this.fpPkId = fpPkId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AdaniGasPaymentRequestData() {
    }

    @Override
    public String toString() {
        return "AdaniGasPaymentRequestData{" +
                "merchantId=" + merchantId +
                ", amount='" + amount + '\'' +
                ", depositorMobileNumber='" + depositorMobileNumber + '\'' +
                ", requestRemarks='" + requestRemarks + '\'' +
                ", depositorName='" + depositorName + '\'' +
                ", fpPkId=" + fpPkId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    private String requestRemarks;
    private String depositorName;
    /**
     * A boxed Integer, so it is null until set, and unboxing it into an int while it is null
     * throws NullPointerException.
     */
    private Integer fpPkId;
    private Double latitude;
    private Double longitude;

    public String getAmount() {
        return amount;
    }

    public String getDepositorMobileNumber() {
        return depositorMobileNumber;
    }

    public String getDepositorName() {
        return depositorName;
    }

    public Integer getFpPkId() {
        return fpPkId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getRequestRemarks() {
        return requestRemarks;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDepositorMobileNumber(String depositorMobileNumber) {
        this.depositorMobileNumber = depositorMobileNumber;
    }

    public void setDepositorName(String depositorName) {
        this.depositorName = depositorName;
    }

    public void setFpPkId(Integer fpPkId) {
        this.fpPkId = fpPkId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setRequestRemarks(String requestRemarks) {
        this.requestRemarks = requestRemarks;
    }
}
