package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;

/**
 * The answer to a post-payment request.
 */
public class PaymentResponse extends GeneralResponse<PaymentResponseModel> {
}
