/*
 * Groups one operator's settings: nine string options plus two lists, one of plain strings and one
 * of PayworldSubscriberType entries. Each field is private and reached only through its getter and
 * setter. With only the default constructor, every field starts null. toString prints the lists
 * through their own toString, which calls each subscriber entry's toString in turn.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

public class PayworldAttributesData {
  /**
   * These option fields, including partialPay and onlinePay, are strings rather than booleans, so
   * callers compare text and must handle null.
   */
  private String amountCaptureOnFrontend;
  private String bbpsBiller;
  private String customerSurcharge;
  private String diffOp;
  private String onlineBillFetch;
  private String onlinePay;
  private String partialPay;
  private String paymentAllowedPostdueDate;
  private String paymentTypeKey;
  private List<String> paymentTypeValue;
  private List<PayworldSubscriberType> subscriberType;

  @Override
  public String toString() {
    // A null list prints as null, and an empty one as [].
    return "PayworldAttributesData{"
             +"amountCaptureOnFrontend='"+amountCaptureOnFrontend+'\''
             +", partialPay='"+partialPay+'\''
             +", customerSurcharge='"+customerSurcharge+'\''
             +", bbpsBiller='"+bbpsBiller+'\''
             +", paymentAllowedPostdueDate='"+paymentAllowedPostdueDate+'\''
             +", onlineBillFetch='"+onlineBillFetch+'\''
             +", onlinePay='"+onlinePay+'\''
             +", diffOp='"+diffOp+'\''
             +", subscriberType="+subscriberType
             +", paymentTypeKey='"+paymentTypeKey+'\''
             +", paymentTypeValue="+paymentTypeValue+'}';
  }

  public String getAmountCaptureOnFrontend() {
    return amountCaptureOnFrontend;
  }

  public String getBbpsBiller() {
    return bbpsBiller;
  }

  public String getCustomerSurcharge() {
    return customerSurcharge;
  }

  public String getDiffOp() {
    return diffOp;
  }

  public String getOnlineBillFetch() {
    return onlineBillFetch;
  }

  public String getOnlinePay() {
    return onlinePay;
  }

  public String getPartialPay() {
    return partialPay;
  }

  public String getPaymentAllowedPostdueDate() {
    return paymentAllowedPostdueDate;
  }

  public String getPaymentTypeKey() {
    return paymentTypeKey;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
   * this object.
   */
  public List<String> getPaymentTypeValue() {
    return paymentTypeValue;
  }

  public List<PayworldSubscriberType> getSubscriberType() {
    return subscriberType;
  }

  public void setAmountCaptureOnFrontend(String amountCaptureOnFrontend) {
    this.amountCaptureOnFrontend=amountCaptureOnFrontend;
  }

  public void setBbpsBiller(String bbpsBiller) {
    this.bbpsBiller=bbpsBiller;
  }

  public void setCustomerSurcharge(String customerSurcharge) {
    this.customerSurcharge=customerSurcharge;
  }

  public void setDiffOp(String diffOp) {
    this.diffOp=diffOp;
  }

  public void setOnlineBillFetch(String onlineBillFetch) {
    this.onlineBillFetch=onlineBillFetch;
  }

  public void setOnlinePay(String onlinePay) {
    this.onlinePay=onlinePay;
  }

  public void setPartialPay(String partialPay) {
    this.partialPay=partialPay;
  }

  public void setPaymentAllowedPostdueDate(String paymentAllowedPostdueDate) {
    this.paymentAllowedPostdueDate=paymentAllowedPostdueDate;
  }

  public void setPaymentTypeKey(String paymentTypeKey) {
    this.paymentTypeKey=paymentTypeKey;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show up here; null is
   * accepted.
   */
  public void setPaymentTypeValue(List<String> paymentTypeValue) {
    this.paymentTypeValue=paymentTypeValue;
  }

  /**
   * Also stores the reference, so this object shares the list with the caller.
   */
  public void setSubscriberType(List<PayworldSubscriberType> subscriberType) {
    this.subscriberType=subscriberType;
  }
}
