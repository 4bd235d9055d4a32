package com.selbetix.ubercms_bc_sdk.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * An alert with the message and an OK button. In its logout form (after status 10006, or when a
 * screen can't go on) OK also closes the screen with RESULT_CANCELED, which hands the cancelled
 * result back to the caller.
 */
public class CustomDialog extends AlertDialog {

    public CustomDialog(final Activity activity, String message, boolean cancelOnTouchOutside, final boolean isLogout) {
        super(activity);
        setMessage(message);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setButton(BUTTON_POSITIVE, "OK", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isLogout) {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            }
        });
    }

    /**
     * The form for an entry that fails its check: it only tells, and never closes the screen.
     */
    public CustomDialog(Activity activity, String message, boolean cancelOnTouchOutside, boolean isLogout, boolean isValidation) {
        this(activity, message, cancelOnTouchOutside, isLogout && !isValidation);
    }
}
