package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * A Svatantra payment request as the OTP screen posts it: a payment request with its group code.
 */
public class SvatantraPaymentRequestFromDeviceDataModel extends PaymentReqModel {
}
