/*
 * Receives one result from a JSON response read through Gson. The SerializedName annotations map
 * capitalized keys such as ErrorCode onto these fields, while emiNo, minAmt and maxAmt have no
 * annotation and are matched by their own names. Numbers use boxed types, so a key missing from
 * the JSON leaves null rather than zero.
 */
package com.selbetix.ubercms_bc_sdk.data;

import com.google.gson.annotations.SerializedName;

public class PayworldBajajCustomerResponseResultModel {
  /**
   * Typed Object, so Gson fills it with whatever the JSON holds: a map for an object, a list for
   * an array, or a String, Double or Boolean for a value; callers must check the type before
   * casting.
   */
  @SerializedName("ConsumerData")
  private Object ConsumerData;
  @SerializedName("ConvenienceCharge")
  private String ConvenienceCharge;
  @SerializedName("DirectData")
  private PayworldBajajCustomerResponseDirectDataModel DirectData;
  @SerializedName("ErrorCode")
  private Integer ErrorCode;
  @SerializedName("ErrorMessage")
  private String ErrorMessage;
  /**
   * A string, not a boolean, so callers compare text.
   */
  @SerializedName("Valid")
  private String Valid;

  private Integer emiNo;
  private Double maxAmt;
  private Double minAmt;
  /**
   * The name matches the field, so the annotation changes nothing now, but it keeps the JSON key
   * fixed if the field is renamed.
   */
  @SerializedName("paymentType")
  private String paymentType;
  @SerializedName("providerId")
  private String providerId;

  @Override
  public String toString() {
    return "PayworldBajajCustomerResponseResultModel{"
             +"DirectData="+DirectData
             +", Valid='"+Valid+'\''
             +", ErrorCode="+ErrorCode
             +", ErrorMessage='"+ErrorMessage+'\''
             +", ConsumerData="+ConsumerData
             +", ConvenienceCharge='"+ConvenienceCharge+'\''
             +", providerId='"+providerId+'\''
             +", paymentType='"+paymentType+'\''
             +", emiNo="+emiNo
             +", minAmt="+minAmt
             +", maxAmt="+maxAmt+'}';
  }

  public Object getConsumerData() {
    return ConsumerData;
  }

  public String getConvenienceCharge() {
    return ConvenienceCharge;
  }

  public PayworldBajajCustomerResponseDirectDataModel getDirectData() {
    return DirectData;
  }

  public Integer getEmiNo() {
    return emiNo;
  }

  public Integer getErrorCode() {
    return ErrorCode;
  }

  public String getErrorMessage() {
    return ErrorMessage;
  }

  public Double getMaxAmt() {
    return maxAmt;
  }

  public Double getMinAmt() {
    return minAmt;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public String getProviderId() {
    return providerId;
  }

  public String getValid() {
    return Valid;
  }

  /**
   * These setters assign the capitalized fields without this, which works because the lowercase
   * parameter names don't shadow them.
   */
  public void setConsumerData(Object consumerData) {
    ConsumerData=consumerData;
  }

  public void setConvenienceCharge(String convenienceCharge) {
    ConvenienceCharge=convenienceCharge;
  }

  public void setDirectData(PayworldBajajCustomerResponseDirectDataModel directData) {
    DirectData=directData;
  }

  public void setEmiNo(Integer emiNo) {
    this.emiNo=emiNo;
  }

  public void setErrorCode(Integer errorCode) {
    ErrorCode=errorCode;
  }

  public void setErrorMessage(String errorMessage) {
    ErrorMessage=errorMessage;
  }

  public void setMaxAmt(Double maxAmt) {
    this.maxAmt=maxAmt;
  }

  public void setMinAmt(Double minAmt) {
    this.minAmt=minAmt;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType=paymentType;
  }

  public void setProviderId(String providerId) {
    this.providerId=providerId;
  }

  public void setValid(String valid) {
    Valid=valid;
  }
}
