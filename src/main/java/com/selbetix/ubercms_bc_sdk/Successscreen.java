/*
 * Shows the result of the payment held in Globals.paymentResponse and hands it back to the calling
 * activity. A status code of 10000 counts as success and shows the success text, icon and one
 * sound; any other code shows the response's own message and a different sound. Sound plays only
 * while Do Not Disturb policy access is granted; otherwise the system settings screen opens and
 * onActivityResult retries with the stored audioId. Pressing the print button calls close, which
 * copies the response into result extras, sets the result code and finishes.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponseModel;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

public class Successscreen extends Activity {
    private LinearLayout mainLayout;
    private TextView headingTv, transIdTv, statusTv, balanceTv, balanceETv, versionTv;
    private ImageView statusIv;
    private ListView miniStatementLv;
    private LinearLayout miniStatementLayout;
    private Button printBtn;
    private Context context;
    /**
     * Request code for the settings screen; onActivityResult matches on it to know the return came
     * from there.
     */
    public static final int DND_REQUEST = 1;

    /**
     * Starts true and is only overwritten when a response exists, but showData reads it only in
     * that case too.
     */
    private boolean isSuccess = true;
    private long status;
    /**
     * audioId is kept in a field so onActivityResult can replay the same sound after the user
     * returns from settings.
     */
    private int type, audioId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_screen);
        context = this;
        versionTv = findViewById(R.id.tv_version);
        String version = Utils.getVersion(context);
        // When the version string is rejected, the view keeps whatever text the layout gave it.
        if (Utils.isValidString(version)) {
            versionTv.setText("Version : " + version);
        }

        mainLayout = findViewById(R.id.layout_main);
        statusTv = findViewById(R.id.tv_status_msg);
        statusIv = findViewById(R.id.iv_status);

        printBtn = findViewById(R.id.btn_print_receipt);
        // The listener is a field initializer, so it already exists by the time onCreate runs.
        printBtn.setOnClickListener(listener);
        showData();
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Reads Globals.paymentResponse at click time, not the value showData saw, so a change
            // in between is what gets returned.
            if (id == R.id.btn_print_receipt) {
                close(Globals.paymentResponse);

            }
        }
    };


    private void showData() {
        if (Globals.paymentResponse != null) {
            mainLayout.setVisibility(View.VISIBLE);
            if (Globals.paymentResponse != null) {
                status = Globals.paymentResponse.getStatusCode();
                // Compared as a long: a code of 10000 gives success, while 10001 or 0 gives
                // failure.
                isSuccess = (status == 10000L);
            }
            if (isSuccess) {
                statusTv.setText(getString(R.string.success));
                statusIv.setImageResource(R.drawable.right_icon);
                audioId = R.raw.msgs;
                play(audioId);
                // The print button is shown in both branches, so close is reachable after success
                // or failure alike.
                printBtn.setVisibility(View.VISIBLE);

            } else {
                statusTv.setText(Globals.paymentResponse.getMessage());
                audioId = R.raw.beep;
                play(audioId);
                printBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any exception while checking access or playing is logged and swallowed, so the screen stays
     * up without sound.
     */
    private void play(int audioId) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                Utils.playAudioList(context, audioId);
            } else {
                // Ask for Do Not Disturb access; playback retries in onActivityResult
                try {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    // The outcome arrives in onActivityResult under DND_REQUEST.
                    startActivityForResult(intent, DND_REQUEST);
                } catch (Exception e) {
                    Utils.logE(e.toString());
                }
            }
        } catch (Exception e) {
            Utils.logE(e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == DND_REQUEST) {
            // The settings screen hands back no result code: the access it leaves decides.
            if (((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
                // If access is still missing, nothing plays and no new prompt is raised, since
                // only this branch calls play.
                play(audioId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Public entry that ends the screen with a result, fed here from the print button.
     */
    public void close(PaymentResponse paymentResponse) {
        Utils.logD("close : " + paymentResponse);
        Intent i = new Intent();
        // Without a response there is nothing to hand back but the cancelled result below.
        if (paymentResponse != null) {
            String message = paymentResponse.getMessage();
            Toast.makeText(context, "message :" + message, Toast.LENGTH_SHORT).show();
            // TRANS_STATUS carries the response's boolean flag, not the 10000 status-code test
            // used for display.
            i.putExtra("TRANS_STATUS", paymentResponse.isStatus());
            Utils.logD("TRANS_STATUS : true");
            i.putExtra("MESSAGE", message);
            Utils.logD("MESSAGE : " + message);

            PaymentResponseModel paymentResponseModel = paymentResponse.getData();
            // With no data object, only TRANS_STATUS and MESSAGE are set.
            if (paymentResponseModel != null) {
                String txId = paymentResponseModel.getMerchantTxnId();
                // TXN_ID and TRANS_TIMESTAMP are each added only when Utils.isValidString accepts
                // them, so the caller must treat both as optional.
                if (Utils.isValidString(txId)) {
                    i.putExtra("TXN_ID", txId);
                    Utils.logD("TX_ID : " + txId);
                }
                String transactionTimestamp = paymentResponseModel.getTransactionTimestamp();
                if (Utils.isValidString(transactionTimestamp)) {
                    i.putExtra("TRANS_TIMESTAMP", transactionTimestamp);
                    Utils.logD("TRANS_TIMESTAMP : " + transactionTimestamp);
                }
            }
        }
        // The result code depends only on whether a response exists: a failed payment still
        // returns RESULT_OK, and the caller reads the outcome from the extras.
        if (paymentResponse != null) {
            Utils.logD("Result ok");
            setResult(Activity.RESULT_OK, i);
        } else {
            Utils.logD("Result cancelled");
            setResult(Activity.RESULT_CANCELED, i);
        }
        finish();
    }
}
