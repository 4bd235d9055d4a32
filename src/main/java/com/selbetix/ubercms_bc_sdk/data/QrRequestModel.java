/*
 * Collects a login id, a latitude and longitude, the scanned QR text and an imei string, with two
 * constructors, getters, setters and a toString.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class QrRequestModel {
  private String bcLoginId;
  /**
   * Boxed, so a missing position can be stored as null.
   */
  private Double bcLatitude;
  private Double bcLongitude;
  private String scannedQr;
  private String imei;

  /**
   * Leaves every field null, so values must then come from the setters.
   */
  public QrRequestModel() {

  }

  /**
   * Latitude comes before longitude, and both are Double, so swapping them still compiles and only
   * shows up in the stored values.
   */
  public QrRequestModel(String bcLoginId,Double bcLatitude,Double bcLongitude,String scannedQr,
                        String imei) {
    this.bcLoginId=bcLoginId;
    this.bcLatitude=bcLatitude;
    this.bcLongitude=bcLongitude;
    this.scannedQr=scannedQr;
    this.imei=imei;
  }


  @Override
  public String toString() {
    return "QrRequestModel{"
             +"bcLoginId='"+bcLoginId+'\''
             +", bcLatitude="+bcLatitude
             +", bcLongitude="+bcLongitude
             +", scannedQr='"+scannedQr+'\''
             +", imei='"+imei+'\''+'}';
  }

  public Double getBcLatitude() {
    return bcLatitude;
  }

  public String getBcLoginId() {
    return bcLoginId;
  }

  public Double getBcLongitude() {
    return bcLongitude;
  }

  public String getImei() {
    return imei;
  }

  public String getScannedQr() {
    return scannedQr;
  }

  public void setBcLatitude(Double bcLatitude) {
    this.bcLatitude=bcLatitude;
  }

  public void setBcLoginId(String bcLoginId) {
    this.bcLoginId=bcLoginId;
  }

  public void setBcLongitude(Double bcLongitude) {
    this.bcLongitude=bcLongitude;
  }

  public void setImei(String imei) {
    this.imei=imei;
  }

  public void setScannedQr(String scannedQr) {
    this.scannedQr=scannedQr;
  }
}
