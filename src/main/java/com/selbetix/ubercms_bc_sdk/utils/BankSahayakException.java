/*
 * Checked exception carrying two messages, a display message and a detailed message, both
 * replaceable through setters after construction.
 */
package com.selbetix.ubercms_bc_sdk.utils;

public class BankSahayakException extends Exception{
	private static final long serialVersionUID = 1L;
	String displayMsg, detailedMsg;

	/**
	 * No message is passed to Exception, so getMessage() returns null and the text is reachable
	 * only through these two fields.
	 */
	public BankSahayakException(String displayMsg, String detailedMsg) {
		this.displayMsg=displayMsg;
		this.detailedMsg=detailedMsg;
	}
	/**
	 * Concatenates the two parts with no separator, so "Failed" and "timeout" print as
	 * "Failedtimeout", and a null part prints as "null".
	 */
	public String toString(){
		return( this.displayMsg+this.detailedMsg);
	}
	public String getDetailedMsg() {
		return detailedMsg;
	}

	public String getDisplayMsg() {
		return displayMsg;
	}

	public void setDetailedMsg(String detailedMsg) {
		this.detailedMsg = detailedMsg;
	}

	public void setDisplayMsg(String displayMsg) {
		this.displayMsg = displayMsg;
	}
	
	
}
