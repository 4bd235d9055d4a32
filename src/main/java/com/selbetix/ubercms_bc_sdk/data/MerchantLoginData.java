/*
 * Pairs an Integer merchant id with a serviceEnabled string. The class has only the default
 * constructor, so both start null until set. The merchantId here is an Integer, while
 * LoginRequestData keeps its merchantId as a String. toString prints serviceEnabled before
 * merchantId.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class MerchantLoginData {

  private Integer merchantId;
  private String serviceEnabled;

  @Override
  public String toString() {
    return "MerchantLoginData{" +
            "serviceEnabled='" + serviceEnabled + '\'' +
            ", merchantId=" + merchantId +
            '}';
  }

  public Integer getMerchantId() {
    return merchantId;
  }

  public String getServiceEnabled() {
    return serviceEnabled;
  }

  public void setMerchantId(Integer merchantId) {
    this.merchantId = merchantId;
  }

  public void setServiceEnabled(String serviceEnabled) {
    this.serviceEnabled = serviceEnabled;
  }
}
