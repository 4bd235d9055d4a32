package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * Named by another model; no job reads its fields.
 */
public class SvatantraDemandFetchResponseModel {
}
