/*
 * Logs the merchant in from the caller's extras, fetches the corporate list and opens the
 * collection screen of the corporate tapped. onCreate builds a LoginRequestData and starts
 * LoginTask, which posts the login, requires serviceEnabled to be "Y", saves the merchant id and
 * mobile number to preferences and fetches the corporate master list. A failure at any step goes
 * into Globals.lastErrMsg, which onPostExecute shows through showErrorDialog in place of the list.
 * openCorporate records the choice in Globals and passes this screen's result request on to the
 * opened screen.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.LoginRequestData;
import com.selbetix.ubercms_bc_sdk.data.MerchantLoginData;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's entry: logs the merchant in with the caller's extras, lists the corporates and opens
 * the picked corporate's collection screen, which hands its result back to the caller.
 */
public class LoginScreen extends Activity {

    private Context context;
    private ListView corporateLv;
    private DataSource dataSource;
    private Gson gson = new Gson();
    /**
     * Replaced by the task's result; list positions index into it.
     */
    private List<CorporateMasterModel> corporates = new ArrayList<>();

    private String merchantId, superMerchantId, mobileNumber, imei;
    private double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_screen);
        context = this;
        dataSource = new DataSource(context);

        corporateLv = findViewById(R.id.lv_corporates);
        corporateLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is the index into corporates, because onPostExecute builds the
                // names in that order.
                openCorporate(corporates.get(position));
            }
        });

        Intent intent = getIntent();
        merchantId = intent.getStringExtra("MERCHANT_ID");
        superMerchantId = intent.getStringExtra("SUPER_MERCHANTID");
        mobileNumber = intent.getStringExtra("MOBILE_NUMBER");
        imei = intent.getStringExtra("IMEI");
        latitude = intent.getDoubleExtra("LATITUDE", 0);
        longitude = intent.getDoubleExtra("LONGITUDE", 0);

        LoginRequestData request = new LoginRequestData();
        request.setMerchantId(merchantId);
        request.setSuperMerchantId(superMerchantId);
        // TYPE_REF defaults to 0 when absent.
        request.setLoginType(intent.getIntExtra("TYPE_REF", 0));
        // The extra key contains a space and must be sent exactly so.
        request.setSuperMerchantSkey(intent.getStringExtra("SECRET KEY"));
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        // The four caller extras travel as a string map; a missing extra is put as null.
        Map<String, String> additionalParams = new HashMap<>();
        additionalParams.put("AMOUNT", intent.getStringExtra("AMOUNT"));
        additionalParams.put("REMARKS", intent.getStringExtra("REMARKS"));
        additionalParams.put("NAME", intent.getStringExtra("NAME"));
        additionalParams.put("REFERENCE_ID", intent.getStringExtra("REFERENCE_ID"));
        request.setAdditionalParams(additionalParams);

        Globals.imei = imei;
        // The request is serialised to JSON here, so the task only posts a string.
        new LoginTask().execute(gson.toJson(request));
    }

    /**
     * Opens the screen that serves the picked corporate; the result it sets goes straight to
     * this screen's caller.
     */
    private void openCorporate(CorporateMasterModel corporate) {
        // The partner code is tested first; only when none of the four codes matches does the
        // super-merchant name decide, compared with the R.string.Eureka_Forbes text, and any other
        // corporate gets an alert and stays on this screen.
        Class<?> screen;
        String partnerCode = corporate.getPartnerCode();
        if ("391".equals(partnerCode)) {
            screen = BajajFinanceCustomerScreen.class;
        } else if ("373".equals(partnerCode)) {
            screen = BajajFinanceAgentScreen.class;
        } else if ("189".equals(partnerCode)) {
            screen = LntScreen.class;
        } else if ("275".equals(partnerCode)) {
            screen = LntMicroFinanceScreen.class;
        } else if (getString(R.string.Eureka_Forbes).equals(corporate.getSuperMerchantName())) {
            screen = EurekaForbesMerchantDetailsScreen.class;
            // A new collection starts with none of an earlier one's rows, ticks or totals.
            Globals.eurekaDemandFetchResponseData = new ArrayList<>();
            Globals.eurekaDemandFetchResponseDataFirstInstance = new ArrayList<>();
            Globals.mapForPrev = new HashMap<>();
            Globals.checkBoxList = new ArrayList<>();
            Globals.totalAmountList = new ArrayList<>();
            Globals.totalAmount = 0;
        } else {
            Utils.showSimpleAlert(this, getString(R.string.no_data));
            return;
        }
        // Written only after a screen is chosen, so an unmatched corporate leaves the earlier
        // selection in Globals.
        Globals.selectedCorporateModel = corporate;
        Globals.selectedCorporate = corporate.getSuperMerchantId();

        Intent intent = new Intent(context, screen);
        // With this flag, the result set by the opened screen, or by a screen it forwards to,
        // reaches this screen's caller; finish() removes the login screen so Back does not return
        // to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        // The merchant id travels as EMPLOYEED_ID, the key EurekaForbesDenominationScreen reads
        // into employeeId.
        intent.putExtra("EMPLOYEED_ID", merchantId);
        intent.putExtra("IMEI", imei);
        // Sent as a string; EurekaForbesDenominationScreen parses it back with Integer.parseInt.
        intent.putExtra("SUPER_MERCHANTID", String.valueOf(corporate.getSuperMerchantId()));
        intent.putExtra("MOBILE_NUMBER", mobileNumber);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the pending error; OK closes this screen with RESULT_CANCELED.
     */
    private boolean showErrorDialog() {
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            CustomDialog errDlg = new CustomDialog(this, Globals.lastErrMsg, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            // The message is cleared before the dialog shows, and false tells onPostExecute to
            // skip filling the list.
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            return false;
        }
        return true;
    }

    /**
     * Logs the merchant in and, when its service is enabled, lists the corporates. Errors travel in
     * Globals.lastErrMsg.
     */
    class LoginTask extends AsyncTask<String, Object, List<CorporateMasterModel>> {

        @Override
        protected void onPreExecute() {
            // Cleared first so that only this login's failures are shown.
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected List<CorporateMasterModel> doInBackground(String... param) {
            try {
                InputStream response = HttpRequest.postData(FingPayUtils.getLoginUrl(), param[0], context);
                if (response == null) {
                    // A null stream returns null without setting a message here.
                    return null;
                }
                GeneralResponse login = Utils.parseResponse(response, GeneralResponse.class);
                if (login == null) {
                    Globals.lastErrMsg = getString(R.string.response_null);
                    return null;
                }
                if (!login.isStatus()) {
                    Globals.lastErrMsg = login.getMessage();
                    return null;
                }
                // The data is round-tripped through JSON so that Gson reads it as
                // MerchantLoginData.
                MerchantLoginData merchant = gson.fromJson(gson.toJson(login.getData()), MerchantLoginData.class);
                // Any value but exactly "Y", null included, stops the login here.
                if (merchant == null || !"Y".equals(merchant.getServiceEnabled())) {
                    Globals.lastErrMsg = getString(R.string.service_not_enabled);
                    return null;
                }
                // Preferences are written only after a successful login with the service enabled.
                dataSource.shardPreferences.set("USERNAME_PREF", merchantId);
                dataSource.shardPreferences.set("MOBILE_NUMBER", mobileNumber);

                // The corporate list is fetched with the imei and superMerchantId from the
                // caller's extras, not from the login answer.
                response = HttpRequest.getInputStreamFromUrl(FingPayUtils.getCorpMasterUrl(), context, imei, superMerchantId);
                if (response == null) {
                    return null;
                }
                GeneralResponse corporates = Utils.parseResponse(response, GeneralResponse.class);
                if (corporates == null) {
                    Globals.lastErrMsg = getString(R.string.response_null);
                } else if (!corporates.isStatus() || corporates.getData() == null) {
                    // Falls back to the no_data text when the service's message fails
                    // Utils.isValidString.
                    Globals.lastErrMsg = Utils.isValidString(corporates.getMessage()) ? corporates.getMessage() : getString(R.string.no_data);
                } else {
                    // The TypeToken keeps the element type, so Gson builds CorporateMasterModel
                    // objects rather than generic maps.
                    return gson.fromJson(gson.toJson(corporates.getData()), new TypeToken<List<CorporateMasterModel>>() {
                    }.getType());
                }
            } catch (Exception e) {
                Utils.logE(e);
                // The exception text replaces any earlier message.
                Globals.lastErrMsg = e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<CorporateMasterModel> result) {
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                corporates = result;
                // The names keep the order of corporates, which onItemClick relies on.
                List<String> names = new ArrayList<>();
                for (CorporateMasterModel corporate : corporates) {
                    names.add(corporate.getSuperMerchantName());
                }
                corporateLv.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
            }
        }
    }
}
