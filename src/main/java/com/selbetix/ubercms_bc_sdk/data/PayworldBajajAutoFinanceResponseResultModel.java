package com.selbetix.ubercms_bc_sdk.data;

/**
 * Named by another model; nothing reads its fields.
 */
public class PayworldBajajAutoFinanceResponseResultModel {
}
