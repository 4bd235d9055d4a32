package com.selbetix.ubercms_bc_sdk.rnfidata;

/**
 * Named by another model; no job reads its fields.
 */
public class BankData {
}
