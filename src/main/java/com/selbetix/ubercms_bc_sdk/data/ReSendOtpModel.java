package com.selbetix.ubercms_bc_sdk.data;

/**
 * Named by CmsOtpScreen; nothing reads its fields.
 */
public class ReSendOtpModel {
}
