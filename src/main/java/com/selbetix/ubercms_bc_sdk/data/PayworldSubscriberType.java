/*
 * Describes one input entry: a key, a caption, a description, a regular-expression string and an
 * optionBy value, all plain strings with getters and setters.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class PayworldSubscriberType{
  private String key;
  private String inputCaption;
  private String inputDescription;
  /**
   * Stored as text only; nothing here compiles or applies it, so an invalid pattern is kept
   * without error.
   */
  private String regEx;
  private String optionBy;

  @Override
  public String toString(){
    // Quotes every value, so a null field prints as 'null'.
    return "PayworldSubscriberType{"
             +"key='"+key+'\''
             +", inputCaption='"+inputCaption+'\''
             +", inputDescription='"+inputDescription+'\''
             +", regEx='"+regEx+'\''+", optionBy='"+optionBy+'\''+'}';
  }

  public String getInputCaption() {
    return inputCaption;
  }

  public String getInputDescription() {
    return inputDescription;
  }

  public String getKey() {
    return key;
  }

  public String getOptionBy() {
    return optionBy;
  }

  public String getRegEx() {
    return regEx;
  }

  public void setInputCaption(String inputCaption) {
    this.inputCaption=inputCaption;
  }

  public void setInputDescription(String inputDescription) {
    this.inputDescription=inputDescription;
  }

  public void setKey(String key) {
    this.key=key;
  }

  public void setOptionBy(String optionBy) {
    this.optionBy=optionBy;
  }

  public void setRegEx(String regEx) {
    this.regEx=regEx;
  }
}
