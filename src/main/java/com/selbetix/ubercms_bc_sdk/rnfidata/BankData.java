package com.selbetix.ubercms_bc_sdk.rnfidata;

/**
 * Named by another model; nothing reads its fields.
 */
public class BankData {
}
