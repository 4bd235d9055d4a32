/*
 * Carries a push message with an integer type and a payload of any type; type reads 0 until set.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class PushNotificationResponseModel {
  private int type;
  public String pushMessage;
  /**
   * Typed Object, so callers must check what it holds before casting.
   */
  private Object data;

  @Override
  public String toString() {
    return "PushNotificationResponseModel [type="+type+", pushMessage="+pushMessage+", data="+data+"]";
  }

  public Object getData() {
    return data;
  }

  public String getPushMessage() {
    return pushMessage;
  }

  public int getType() {
    return type;
  }

  public void setData(Object data) {
    this.data=data;
  }

  public void setPushMessage(String pushMessage) {
    this.pushMessage=pushMessage;
  }

  public void setType(int type) {
    this.type=type;
  }
}
