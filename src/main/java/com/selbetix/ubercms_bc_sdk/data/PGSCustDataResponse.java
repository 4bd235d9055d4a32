/*
 * Pairs one PGSCustData with a success flag, a message and a numeric status code; toString embeds
 * the nested record's own toString, or null when no data is set.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class PGSCustDataResponse {
  private boolean status;
  private PGSCustData data;
  private String message;
  /**
   * Separate from status; nothing here keeps the boolean flag and this code consistent.
   */
  private long statusCode;

  @Override
  public String toString() {
    return "PGSCustDataResponse{"
             +"status="+status
             +", message='"+message+'\''
             +", data="+data
             +", statusCode="+statusCode+'}';
  }

  public PGSCustData getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public long getStatusCode() {
    return statusCode;
  }

  public boolean isStatus() {
    return status;
  }

  public void setData(PGSCustData data) {
    this.data=data;
  }

  public void setMessage(String message) {
    this.message=message;
  }

  public void setStatus(boolean status) {
    this.status=status;
  }

  public void setStatusCode(long statusCode) {
    this.statusCode=statusCode;
  }
}
