/*
 * Checks that the entered note counts add up to the amount passed in the intent, then sends the
 * ticked demands with those counts as one cash-drop request. submit picks the rows whose
 * Globals.checkBoxList entry is true out of Globals.eurekaDemandFetchResponseData, so it relies on
 * the list screen having filled both shared lists in the same order. PaymentTask posts the request
 * to the initiate URL, copies the returned transaction id into it and posts it again to the
 * post-payment URL, keeping a parsed answer in Globals.paymentResponse. Failures travel in
 * Globals.lastErrMsg, and Successscreen opens when no message is pending.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GenericQrDenominations;
import com.selbetix.ubercms_bc_sdk.data.TataInitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the note counts for the total of the ticked demands, initiates the cash drop for those
 * demands, settles it (no OTP) and opens Successscreen, which hands the result to the caller.
 */
public class EurekaForbesDenominationScreen extends Activity {
    /**
     * Note values, index-aligned with NOTE_IDS and with the counts array in submit: counts[0]
     * feeds setDenominations2000 and counts[9] feeds setDenominations1.
     */
    private static final int[] NOTES = {2000, 500, 200, 100, 50, 20, 10, 5, 2, 1};
    private static final int[] NOTE_IDS = {R.id.et_2000, R.id.et_500, R.id.et_200, R.id.et_100, R.id.et_50,
            R.id.et_20, R.id.et_10, R.id.et_5, R.id.et_2, R.id.et_1};

    private Context context;
    private Gson gson = new Gson();
    /**
     * Set when either response carries status code 10006; showErrorDialog hands it to the dialog
     * and resets it.
     */
    private boolean isLogout = false;
    private String superMerchId, employeeId, mobileNumber;
    private double latitude, longitude, amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eureka_forbes_denomination_screen);
        context = this;

        Intent intent = getIntent();
        superMerchId = intent.getStringExtra("SUPER_MERCHANTID");
        employeeId = intent.getStringExtra("EMPLOYEED_ID");
        mobileNumber = intent.getStringExtra("MOBILE_NUMBER");
        // Coordinates default to 0 when the extras are absent.
        latitude = intent.getDoubleExtra("LATITUDE", 0);
        longitude = intent.getDoubleExtra("LONGITUDE", 0);
        // Double.parseDouble throws on a missing or non-numeric extra, so the amount must arrive
        // as a numeric string.
        amount = Double.parseDouble(intent.getStringExtra("AMOUNT_FROM_MERCHANT_DETAILS_SCREEN"));

        ((TextView) findViewById(R.id.tv_amount)).setText(intent.getStringExtra("AMOUNT_FROM_MERCHANT_DETAILS_SCREEN"));
        Button submit = findViewById(R.id.btn_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** Refuses counts that don't add up to the amount; otherwise initiates the payment. */
    private void submit() {
        int[] counts = new int[NOTES.length];
        int cash = 0;
        for (int i = 0; i < NOTES.length; i++) {
            // A field that Utils.isValidString rejects counts as zero; any other text must parse
            // with Integer.parseInt. For example, 22 in the 2000 field and 2 in the 500 field give
            // cash = 44000 + 1000 = 45000.
            String text = ((EditText) findViewById(NOTE_IDS[i])).getText().toString().trim();
            counts[i] = Utils.isValidString(text) ? Integer.parseInt(text) : 0;
            cash += NOTES[i] * counts[i];
        }
        // The int sum is compared with the double amount exactly, so an amount of 45000 passes
        // only when cash is 45000; the alert shows both figures, the amount cast to int.
        if (cash != amount) {
            Utils.showSimpleAlert(this, getString(R.string.eureka_denominations_mismatch, cash, (int) amount));
            return;
        }

        // The counts go to the setters in NOTES order; reordering NOTES or NOTE_IDS needs the same
        // change here.
        GenericQrDenominations denominations = new GenericQrDenominations();
        denominations.setDenominations2000(counts[0]);
        denominations.setDenominations500(counts[1]);
        denominations.setDenominations200(counts[2]);
        denominations.setDenominations100(counts[3]);
        denominations.setDenominations50(counts[4]);
        denominations.setDenominations20(counts[5]);
        denominations.setDenominations10(counts[6]);
        denominations.setDenominations5(counts[7]);
        denominations.setDenominations2(counts[8]);
        denominations.setDenominations1(counts[9]);
        denominations.setTotalAmount(amount);

        // Position i of checkBoxList matches position i of eurekaDemandFetchResponseData, so only
        // the ticked demands are sent, in list order.
        List<EurekaDemandFetchResponseData> ticked = new ArrayList<>();
        for (int i = 0; i < Globals.checkBoxList.size(); i++) {
            if (Globals.checkBoxList.get(i)) {
                ticked.add(Globals.eurekaDemandFetchResponseData.get(i));
            }
        }

        TataInitiatePaymentRequestModel request = new TataInitiatePaymentRequestModel();
        request.setEurekaDemandFetchResponseData(ticked);
        request.setGenericQrDenominations(denominations);
        request.setDropAmount(amount);
        request.setCorporateIdentifier(employeeId);
        request.setMobileNumber(mobileNumber);
        request.setBcLatitude(latitude);
        request.setBcLongitude(longitude);
        // The super-merchant id arrives as a string extra and must parse as an int here.
        request.setCorporateSuperMerchantId(Integer.parseInt(superMerchId));
        new PaymentTask().execute(request);
    }

    /** Initiates the cash drop, then settles it with the transaction id the service gave. */
    class PaymentTask extends AsyncTask<TataInitiatePaymentRequestModel, Object, String> {

        @Override
        protected void onPreExecute() {
            // Any earlier progress dialog is closed and the shared message cleared before a new
            // dialog shows, so an old message cannot block this payment.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(TataInitiatePaymentRequestModel... params) {
            try {
                TataInitiatePaymentRequestModel request = params[0];
                InputStream inStream = HttpRequest.postData(FingPayUtils.getEurekaInitPaymentUrl(), gson.toJson(request), context);
                // A null stream ends the task without setting a message here.
                if (inStream == null) {
                    return null;
                }
                InitialPaymentGeneralResponse initiated = Utils.parseResponse(inStream, InitialPaymentGeneralResponse.class);
                if (initiated == null) {
                    Globals.lastErrMsg = getString(R.string.response_null);
                } else if (initiated.getStatusCode() == 10006L) {
                    isLogout = true;
                    Globals.lastErrMsg = initiated.getMessage();
                } else if (!initiated.isStatus()) {
                    Globals.lastErrMsg = initiated.getMessage();
                } else {
                    // The second call reuses the same request object, now carrying the service's
                    // transaction id.
                    request.setFingpayTxnId(initiated.getData().getFingpayTxnId());
                    inStream = HttpRequest.postData(FingPayUtils.getEurekaPostPaymentUrl(), gson.toJson(request), context);
                    if (inStream != null) {
                        PaymentResponse response = Utils.parseResponse(inStream, PaymentResponse.class);
                        if (response == null) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        } else if (response.getStatusCode() == 10006L) {
                            isLogout = true;
                            Globals.lastErrMsg = response.getMessage();
                        } else {
                            // Any parsed answer other than status code 10006 is stored here,
                            // whatever its status flag.
                            Globals.paymentResponse = response;
                        }
                    }
                }
            } catch (Exception e) {
                // A message set before the exception is kept rather than replaced by the exception
                // text.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                Intent intent = new Intent(context, Successscreen.class);
                // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's pending result request on, so
                // the result Successscreen sets reaches whoever started this screen; finish() then
                // takes this screen off the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        }
    }

    /** Shows the pending message and returns false; true when there is none. */
    private boolean showErrorDialog() {
        if (Utils.isValidString(Globals.lastErrMsg)) {
            // isLogout is handed to the dialog and then reset, so the next error starts without
            // it; the message is cleared before the dialog shows, so it is shown once.
            CustomDialogRnfi errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, isLogout);
            isLogout = false;
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            return false;
        }
        return true;
    }
}
