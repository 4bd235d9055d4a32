/*
 * Describes one record with an integer id, bcName, address, city, state and pincode, three contact
 * numbers and a contact person, a creation timestamp, coordinates, a distance value, working hours
 * for weekdays, Saturday and Sunday, and a services string. Instances come either from the
 * eighteen-argument constructor or from the no-argument constructor plus setters. Nothing here
 * computes or validates a value, and toString prints every field for logging.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.Date;

public class BcMasterModel {
    /**
     * A primitive int, so an instance made by the no-argument constructor has id 0 until setId
     * runs.
     */
    private int id;
    private String address;
    private String bcName;
    private String city;
    private String contactNo1;
    private String contactNo2;
    private String contactNo3;
    private String contactPersonName;
    /**
     * The getter returns, and the setter stores, this same Date object, so a caller that mutates
     * the returned Date changes this model too.
     */
    private Date createdTimestamp;
    /**
     * Primitive doubles default to 0.0, so an unset position reads as 0.0, 0.0 and looks like a
     * real coordinate.
     */
    private double latitude;
    private double longitude;
    /**
     * Stored as an int, so the value keeps no leading zeros and is printed as a plain decimal
     * number.
     */
    private int pincode;
    private String state;
    /**
     * Held as given and not derived from latitude and longitude here, so changing the coordinates
     * does not update it.
     */
    private double distance;
    private String monFriWokingHrs;
    private String satWorkingHrs;
    private String sunWorkingHrs;
    /**
     * A single string, and splitting it into separate services is left to callers.
     */
    private String servicesCsv;

    public BcMasterModel() {
    }

    /**
     * Takes all eighteen fields in declaration order. Many adjacent parameters share a type, such
     * as the three contact numbers and the three working-hours strings, so a misordered call still
     * compiles.
     */
    public BcMasterModel(int id, String address, String bcName, String city, String contactNo1, String contactNo2, String contactNo3, String contactPersonName, Date createdTimestamp, double latitude, double longitude, int pincode, String state, double distance, String monFriWokingHrs, String satWorkingHrs, String sunWorkingHrs, String servicesCsv) {
        this.id = id;
        this.address = address;
        this.bcName = bcName;
        this.city = city;
        this.contactNo1 = contactNo1;
        this.contactNo2 = contactNo2;
        this.contactNo3 = contactNo3;
        this.contactPersonName = contactPersonName;
        this.createdTimestamp = createdTimestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pincode = pincode;
        this.state = state;
        this.distance = distance;
        this.monFriWokingHrs = monFriWokingHrs;
        this.satWorkingHrs = satWorkingHrs;
        this.sunWorkingHrs = sunWorkingHrs;
        this.servicesCsv = servicesCsv;
    }

    /**
     * Quotes String fields, while numbers and createdTimestamp print unquoted. The Date prints
     * through its own toString, and a null timestamp prints as null.
     */
    @Override
    public String toString() {
        return "BcMasterModel{" +
                "id=" + id +
                ", address='" + address + '\'' +
                ", bcName='" + bcName + '\'' +
                ", city='" + city + '\'' +
                ", contactNo1='" + contactNo1 + '\'' +
                ", contactNo2='" + contactNo2 + '\'' +
                ", contactNo3='" + contactNo3 + '\'' +
                ", contactPersonName='" + contactPersonName + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", pincode=" + pincode +
                ", state='" + state + '\'' +
                ", distance=" + distance +
                ", monFriWokingHrs='" + monFriWokingHrs + '\'' +
                ", satWorkingHrs='" + satWorkingHrs + '\'' +
                ", sunWorkingHrs='" + sunWorkingHrs + '\'' +
                ", servicesCsv='" + servicesCsv + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public String getBcName() {
        return bcName;
    }

    public String getCity() {
        return city;
    }

    public String getContactNo1() {
        return contactNo1;
    }

    public String getContactNo2() {
        return contactNo2;
    }

    public String getContactNo3() {
        return contactNo3;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public Date getCreatedTimestamp() {
        return createdTimestamp;
    }

    public double getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMonFriWokingHrs() {
        return monFriWokingHrs;
    }

    public int getPincode() {
        return pincode;
    }

    public String getSatWorkingHrs() {
        return satWorkingHrs;
    }

    public String getServicesCsv() {
        return servicesCsv;
    }

    public String getState() {
        return state;
    }

    public String getSunWorkingHrs() {
        return sunWorkingHrs;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBcName(String bcName) {
        this.bcName = bcName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactNo1(String contactNo1) {
        this.contactNo1 = contactNo1;
    }

    public void setContactNo2(String contactNo2) {
        this.contactNo2 = contactNo2;
    }

    public void setContactNo3(String contactNo3) {
        this.contactNo3 = contactNo3;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    /**
     * Accepts any Date, including null, with no check against the current time.
     */
    public void setCreatedTimestamp(Date createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMonFriWokingHrs(String monFriWokingHrs) {
        this.monFriWokingHrs = monFriWokingHrs;
    }

    public void setPincode(int pincode) {
        this.pincode = pincode;
    }

    public void setSatWorkingHrs(String satWorkingHrs) {
        this.satWorkingHrs = satWorkingHrs;
    }

    public void setServicesCsv(String servicesCsv) {
        this.servicesCsv = servicesCsv;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSunWorkingHrs(String sunWorkingHrs) {
        this.sunWorkingHrs = sunWorkingHrs;
    }
}
