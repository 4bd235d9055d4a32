/*
 * Result part of a reply read through Gson, with lower camelCase keys: validity and error fields,
 * a convenience charge, and consumer details typed as PayworldResponseConsumerDataModel. Every
 * field is public and also has a getter and setter. All fields are reference types with no
 * default, so any key missing from the JSON leaves null.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.google.gson.annotations.SerializedName;

public class PayworldResponseResultModel {
  @SerializedName("providerId")
  public String providerId;
  @SerializedName("directData")
  public PayworldResponseDirectDataModel directData;
  /**
   * Text, not a boolean, so callers compare strings and must allow for null.
   */
  @SerializedName("valid")
  public String valid;
  /**
   * Boxed; an absent errorCode stays null, so check before unboxing.
   */
  @SerializedName("errorCode")
  public Integer errorCode;
  @SerializedName("errorMessage")
  public String errorMessage;
  @SerializedName("consumerData")
  public PayworldResponseConsumerDataModel consumerData;
  /**
   * Kept as a string; any arithmetic needs it parsed first.
   */
  @SerializedName("convenienceCharge")
  public String convenienceCharge;

  @Override
  public String toString() {
    // Nested models print through their own toString; a null one prints as null.
    return "PayworldResponseResultModel{"
             +"providerId='"+providerId+'\''
             +", directData="+directData
             +", valid='"+valid+'\''
             +", errorCode="+errorCode
             +", errorMessage='"+errorMessage+'\''
             +", consumerData="+consumerData
             +", convenienceCharge='"+convenienceCharge+'\''+'}';
  }

  public PayworldResponseConsumerDataModel getConsumerData() {
    return consumerData;
  }

  public String getConvenienceCharge() {
    return convenienceCharge;
  }

  public PayworldResponseDirectDataModel getDirectData() {
    return directData;
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getProviderId() {
    return providerId;
  }

  public String getValid() {
    return valid;
  }

  public void setConsumerData(PayworldResponseConsumerDataModel consumerData) {
    this.consumerData=consumerData;
  }

  public void setConvenienceCharge(String convenienceCharge) {
    this.convenienceCharge=convenienceCharge;
  }

  public void setDirectData(PayworldResponseDirectDataModel directData) {
    this.directData=directData;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode=errorCode;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage=errorMessage;
  }

  public void setProviderId(String providerId) {
    this.providerId=providerId;
  }

  public void setValid(String valid) {
    this.valid=valid;
  }
}
