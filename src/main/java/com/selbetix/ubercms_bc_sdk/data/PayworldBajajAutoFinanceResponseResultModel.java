package com.selbetix.ubercms_bc_sdk.data;

/**
 * Named by another model; no job reads its fields.
 */
public class PayworldBajajAutoFinanceResponseResultModel {
}
