package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * Named by another model; nothing reads its fields.
 */
public class SvatantraDemandFetchResponseModel {
}
