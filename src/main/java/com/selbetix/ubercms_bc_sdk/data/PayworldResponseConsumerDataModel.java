/*
 * Holds the consumer details inside a result reply, filled by Gson from camelCase keys with the
 * same names as the fields.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.google.gson.annotations.SerializedName;

public class PayworldResponseConsumerDataModel {
  /**
   * Primitive fields read 0 when their key is missing, so a missing value can't be told from a
   * real zero.
   */
  @SerializedName("allotmentID")
  public long allotmentID;
  @SerializedName("agreementNo")
  public String agreementNo;
  @SerializedName("customerName")
  public String customerName;
  /**
   * The JSON value must be a whole number, since Gson reads it into a long.
   */
  @SerializedName("emi")
  public long emi;
  @SerializedName("recommendedAmtToPay")
  public double recommendedAmtToPay;

  @Override
  public String toString() {
    // Labels emi as eMI, so logs show that spelling rather than the JSON key.
    return "PayworldResponseConsumerDataModel{"
             +"allotmentID="+allotmentID
             +", agreementNo='"+agreementNo+'\''
             +", customerName='"+customerName+'\''
             +", eMI="+emi
             +", recommendedAmtToPay="+recommendedAmtToPay+'}';
  }

  public String getAgreementNo() {
    return agreementNo;
  }

  public long getAllotmentID() {
    return allotmentID;
  }

  public String getCustomerName() {
    return customerName;
  }

  public long getEmi() {
    return emi;
  }

  public double getRecommendedAmtToPay() {
    return recommendedAmtToPay;
  }

  public void setAgreementNo(String agreementNo) {
    this.agreementNo=agreementNo;
  }

  public void setAllotmentID(long allotmentID) {
    this.allotmentID=allotmentID;
  }

  public void setCustomerName(String customerName) {
    this.customerName=customerName;
  }

  public void setEmi(long emi) {
    this.emi=emi;
  }

  public void setRecommendedAmtToPay(double recommendedAmtToPay) {
    this.recommendedAmtToPay=recommendedAmtToPay;
  }
}
