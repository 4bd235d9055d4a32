/*
 * Checked exception with the same shape as BankSahayakException: a display message and a detailed
 * message, both set in the constructor and changeable through setters.
 */
package com.selbetix.ubercms_bc_sdk.utils;

public class FingPayException extends Exception{

	private static final long serialVersionUID = 1L;
	String displayMsg, detailedMsg;

	/**
	 * Nothing is handed to Exception's constructor, so getMessage() returns null.
	 */
	public FingPayException(String displayMsg, String detailedMsg) {
		this.displayMsg=displayMsg;
		this.detailedMsg=detailedMsg;
	}
	/**
	 * Joins the parts directly, so "Error" and ": code 5" print as "Error: code 5".
	 * printStackTrace uses this text as its first line.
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
