package com.selbetix.ubercms_bc_sdk.custom;

import android.app.Activity;

/**
 * The alert that the OTP, Eureka Forbes and pay-by-cash screens show; it behaves as
 * {@link CustomDialog}.
 */
public class CustomDialogRnfi extends CustomDialog {

    public CustomDialogRnfi(Activity activity, String message, boolean cancelOnTouchOutside, boolean isLogout) {
        super(activity, message, cancelOnTouchOutside, isLogout);
    }
}
