/*
 * Top-level envelope for a JSON reply read through Gson: a response code, a message, and a nested
 * PayworldResponseResultModel under the result key.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.google.gson.annotations.SerializedName;

public class PayworldLAndTResponseDataModel {
  /**
   * Boxed, so a reply without responseCode leaves null; unboxing it without a check throws
   * NullPointerException.
   */
  @SerializedName("responseCode")
  public Integer responseCode;
  @SerializedName("responseMessage")
  public String responseMessage;
  /**
   * Fields are public and also have getters, so both routes read the same value.
   */
  @SerializedName("result")
  public PayworldResponseResultModel result;

  @Override
  public String toString() {
    return "PayworldLAndTResponseDataModel{"
             +"responseCode="+responseCode
             +", responseMessage='"+responseMessage+'\''
             +", result="+result+'}';
  }

  public Integer getResponseCode() {
    return responseCode;
  }

  public String getResponseMessage() {
    return responseMessage;
  }

  public PayworldResponseResultModel getResult() {
    return result;
  }

  public void setResponseCode(Integer responseCode) {
    this.responseCode=responseCode;
  }

  public void setResponseMessage(String responseMessage) {
    this.responseMessage=responseMessage;
  }

  public void setResult(PayworldResponseResultModel result) {
    this.result=result;
  }
}
