package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;

/**
 * The answer to a Eureka Forbes demand fetch.
 */
public class EurekaForbesGeneralResponseModel extends GeneralResponse<EurekaForbesDemandFetchResponseModel> {
}
