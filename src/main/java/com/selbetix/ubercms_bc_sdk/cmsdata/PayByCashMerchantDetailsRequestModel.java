/*
 * Setter-only model the onboarding screen fills before sending. Fields left unset keep Java's
 * defaults, null for the strings and 0 for the id, pincode and coordinates, so a request with only
 * bcLoginId and bcSuperMerchantId set carries nulls and zeros for every shop detail.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * A merchant onboarded for pay-by-cash, as the onboarding screen sends it; with only the BC's ids
 * set it asks for the BC's eKYC details.
 */
public class PayByCashMerchantDetailsRequestModel {
    private String bcLoginId;
    /**
     * An int, so an unset id reads as 0.
     */
    private int bcSuperMerchantId;
    private String merchantName;
    private String merchantMobileNumber;
    private String shopName;
    private String shopNumber;
    private String shopCategory;
    private String shopOpenDays;
    private String shopTimings;
    private String address;
    private String street;
    private String landmark;
    private String city;
    private String district;
    private String state;
    /**
     * An int: zero when unset, and any pincode entered must parse as a whole number.
     */
    private int pincode;
    /**
     * Plain doubles, 0 when no point was set.
     */
    private double latitude;
    private double longitude;
    private String imagePath;

    public void setBcLoginId(String bcLoginId) {
        this.bcLoginId = bcLoginId;
    }

    public void setBcSuperMerchantId(int bcSuperMerchantId) {
        this.bcSuperMerchantId = bcSuperMerchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantMobileNumber(String merchantMobileNumber) {
        this.merchantMobileNumber = merchantMobileNumber;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNumber(String shopNumber) {
        this.shopNumber = shopNumber;
    }

    public void setShopCategory(String shopCategory) {
        this.shopCategory = shopCategory;
    }

    public void setShopOpenDays(String shopOpenDays) {
        this.shopOpenDays = shopOpenDays;
    }

    public void setShopTimings(String shopTimings) {
        this.shopTimings = shopTimings;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPincode(int pincode) {
        this.pincode = pincode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        // Includes all nineteen fields; strings are quoted and numbers are not, so an unset string
        // prints as 'null'.
        return "PayByCashMerchantDetailsRequestModel{"
                + "bcLoginId='" + bcLoginId + '\''
                + ", bcSuperMerchantId=" + bcSuperMerchantId
                + ", merchantName='" + merchantName + '\''
                + ", merchantMobileNumber='" + merchantMobileNumber + '\''
                + ", shopName='" + shopName + '\''
                + ", shopNumber='" + shopNumber + '\''
                + ", shopCategory='" + shopCategory + '\''
                + ", shopOpenDays='" + shopOpenDays + '\''
                + ", shopTimings='" + shopTimings + '\''
                + ", address='" + address + '\''
                + ", street='" + street + '\''
                + ", landmark='" + landmark + '\''
                + ", city='" + city + '\''
                + ", district='" + district + '\''
                + ", state='" + state + '\''
                + ", pincode=" + pincode
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", imagePath='" + imagePath + '\''
                + '}';
    }
}
