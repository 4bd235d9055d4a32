/*
 * Describes one operator by name, code and logo, with its settings held in a
 * PayworldAttributesData; toString nests the attributes' own output.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class PayworldCorporates{
  private String operatorName;
  private String operatorCode;
  private String operatorLogo;
  /**
   * Null until set; toString then prints attributes=null rather than failing.
   */
  private PayworldAttributesData attributes;

  @Override
  public String toString() {
    return "PayworldCorporates{"
             +"operatorName='"+operatorName+'\''
             +", operatorCode='"+operatorCode+'\''
             +", operatorLogo='"+operatorLogo+'\''
             +", attributes="+attributes+'}';
  }

  /**
   * Returns the stored object, so changes made through it alter this record.
   */
  public PayworldAttributesData getAttributes() {
    return attributes;
  }

  public String getOperatorCode() {
    return operatorCode;
  }

  public String getOperatorLogo() {
    return operatorLogo;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public void setAttributes(PayworldAttributesData attributes) {
    this.attributes=attributes;
  }

  public void setOperatorCode(String operatorCode) {
    this.operatorCode=operatorCode;
  }

  public void setOperatorLogo(String operatorLogo) {
    this.operatorLogo=operatorLogo;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName=operatorName;
  }
}
