package com.selbetix.ubercms_bc_sdk.cmsdata;

import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;

/**
 * The answer to an initiate-payment request; its data is the request echoed with the
 * transaction id.
 */
public class InitialPaymentGeneralResponse extends GeneralResponse<InitiatePaymentRequestModel> {
}
