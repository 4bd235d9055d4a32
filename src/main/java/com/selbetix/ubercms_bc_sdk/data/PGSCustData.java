/*
 * Holds one customer record: text identifiers, outstanding amounts kept as strings, and paid
 * amounts kept as doubles, all of which toString prints. Every field except primaryId is public
 * and also has a getter and setter, so code can read or change state by either route. Nothing here
 * validates or cross-checks values; each setter just stores what it is given.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, a primitive or an Integer, so instances
 * serialize with no extra code.
 */
public class PGSCustData implements Serializable {
  public String company;
  public String contractNo;
  public String customerName;
  /**
   * Kept as text, unlike the paid amounts below, so any arithmetic needs parsing first; a null or
   * non-numeric string is stored as is.
   */
  public String odAmount;
  public String odCharges;
  public String odNumber;
  public String productCode;
  public String sourceSystem;
  public String subProductCode;
  /**
   * An int, so it reads 0 until set.
   */
  public int pgslogTxnId;
  public double paidAmount;
  /**
   * The only private field and the only boxed number, so it can be null; toString prints it as
   * null, and callers must check before unboxing.
   */
  private Integer primaryId;
  public double paidOdAmount;
  public double paidOdCharges;
  /**
   * Stored as given; nothing in this class adds paidOdAmount and paidOdCharges into it, so it can
   * disagree with them.
   */
  public double totalPaidAmount;

  @Override
  public String toString() {
    // Wraps each String field in single quotes, so a null one prints as 'null'; numbers print
    // unquoted, e.g. an unset paidAmount prints as 0.0.
    return "PGSCustData{"
             +"company='"+company+'\''
             +", contractNo='"+contractNo+'\''
             +", customerName='"+customerName+'\''
             +", odAmount='"+odAmount+'\''
             +", odCharges='"+odCharges+'\''
             +", odNumber='"+odNumber+'\''
             +", productCode='"+productCode+'\''
             +", sourceSystem='"+sourceSystem+'\''
             +", subProductCode='"+subProductCode+'\''
             +", pgslogTxnId="+pgslogTxnId
             +", paidAmount="+paidAmount
             +", primaryId="+primaryId
             +", paidOdAmount="+paidOdAmount
             +", paidOdCharges="+paidOdCharges
             +", totalPaidAmount="+totalPaidAmount+'}';
  }

  public String getCompany() {
    return company;
  }

  public String getContractNo() {
    return contractNo;
  }

  public String getCustomerName() {
    return customerName;
  }

  public String getOdAmount() {
    return odAmount;
  }

  public String getOdCharges() {
    return odCharges;
  }

  public String getOdNumber() {
    return odNumber;
  }

  public double getPaidAmount() {
    return paidAmount;
  }

  public double getPaidOdAmount() {
    return paidOdAmount;
  }

  public double getPaidOdCharges() {
    return paidOdCharges;
  }

  public int getPgslogTxnId() {
    return pgslogTxnId;
  }

  public Integer getPrimaryId() {
    return primaryId;
  }

  public String getProductCode() {
    return productCode;
  }

  public String getSourceSystem() {
    return sourceSystem;
  }

  public String getSubProductCode() {
    return subProductCode;
  }

  public double getTotalPaidAmount() {
    return totalPaidAmount;
  }

  public void setCompany(String company) {
    this.company=company;
  }

  public void setContractNo(String contractNo) {
    this.contractNo=contractNo;
  }

  public void setCustomerName(String customerName) {
    this.customerName=customerName;
  }

  public void setOdAmount(String odAmount) {
    this.odAmount=odAmount;
  }

  public void setOdCharges(String odCharges) {
    this.odCharges=odCharges;
  }

  public void setOdNumber(String odNumber) {
    this.odNumber=odNumber;
  }

  public void setPaidAmount(double paidAmount) {
    this.paidAmount=paidAmount;
  }

  public void setPaidOdAmount(double paidOdAmount) {
    this.paidOdAmount=paidOdAmount;
  }

  public void setPaidOdCharges(double paidOdCharges) {
    this.paidOdCharges=paidOdCharges;
  }

  public void setPgslogTxnId(int pgslogTxnId) {
    this.pgslogTxnId=pgslogTxnId;
  }

  public void setPrimaryId(Integer primaryId) {
    this.primaryId=primaryId;
  }

  public void setProductCode(String productCode) {
    this.productCode=productCode;
  }

  public void setSourceSystem(String sourceSystem) {
    this.sourceSystem=sourceSystem;
  }

  public void setSubProductCode(String subProductCode) {
    this.subProductCode=subProductCode;
  }

  public void setTotalPaidAmount(double totalPaidAmount) {
    this.totalPaidAmount=totalPaidAmount;
  }
}
