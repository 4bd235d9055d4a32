/*
 * Collects a customer's account fields, fetches the customer's consumer data and starts a payment
 * for an entered amount, then hands over to CmsOtpScreen. onCreate reads the device location and
 * loads the subscriber input definitions, either from a network fetch made at most once a day or
 * from the copy cached in shared preferences, and BuildUi turns them into input fields. The next
 * button runs handleNextButtonClick → DemandFetchData → createTable, and the submit button runs
 * handleSubmitButtonClick → InitiatePaymentTask → goNext. Each background task reports failure
 * through Globals.lastErrMsg, which showErrorDialog shows once and clears; results pass on through
 * other Globals fields and through the activity's subscriberTypeList and recmndAmt. Editing the
 * mobile number, or any field built without the spinner, hides the consumer table and the amount
 * entry and clears the amount.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttribute;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttributesData;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldCustomerDataRequestModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldLAndTResponseResultModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldSubscriberType;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LntScreen extends AppCompatActivity {

    /**
     * Every EditText created by either addTextViewAndEditText overload is appended here; entries
     * are only added.
     */
    private List<EditText> editTextList = new ArrayList<>();
    private DataSource dataSource;
    /**
     * linearLayout holds the generated input fields, tableLayout holds the consumer data rows, and
     * amountLayout wraps the amount entry shown after a successful fetch.
     */
    private LinearLayout linearLayout, tableLayout, amountLayout;
    private EditText mobileNumber, amountEt;
    private CustomDialog errDlg;
    private Context context;
    private Button nextBtn, nextBtnForInitiatePayment;
    private TextView tvHeading;
    private Gson gson = new Gson();
    /**
     * Input definitions from the corporate data; an entry's index is the id of its EditText and
     * its spinner position minus one.
     */
    private List<PayworldSubscriberType> subscriberTypeList;
    /**
     * Written by InitiatePaymentTask.doInBackground on the worker thread and read back in
     * onPostExecute on the UI thread.
     */
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    /**
     * Sent as the partner code in both the demand fetch and the payment request, and passed to
     * FingPayUtils to build the corporate data URL.
     */
    private final int operatorId = 189;
    /**
     * The 16dp padding in pixels, computed once in onCreate and reused for the consumer table's
     * padding.
     */
    private int paddingInPx;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationManager locationManager;
    private Geocoder geocoder;
    /**
     * Stay 0.0 until a last known location arrives, and are sent in the payment request whatever
     * their value is at that moment.
     */
    private double latitude = 0.0, longitude = 0.0;
    /**
     * Set to true by InitiatePaymentTask when the payment response carries status code 10006.
     */
    private boolean isLogout = false;
    private String allotmentIdValue = "";
    /**
     * Text of the "Recommended Amt To Pay(Rs.)" row from the latest consumer table. It is null
     * until createTable first finds that key and it bounds the amount accepted by
     * handleSubmitButtonClick.
     */
    private String recmndAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_lnt_screen);
        context = this;
        dataSource = new DataSource(this);

        linearLayout = findViewById(R.id.linearLayoutContainer);
        tableLayout = findViewById(R.id.linearLayoutContainer2);
        amountLayout = findViewById(R.id.amount_layout);
        mobileNumber = findViewById(R.id.mobile_number_for_otp);
        // Typing a new mobile number hides consumer data fetched for the old one.
        mobileNumber.addTextChangedListener(textWatcher);
        amountEt = findViewById(R.id.amount);
        nextBtn = findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);

        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);

        tvHeading = findViewById(R.id.tv_screen_name);
        tvHeading.setText(" L&T Finance (Customer Model)");

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        geocoder = new Geocoder(context, Locale.getDefault());

        // With GPS on, the location is read now. Otherwise the user is asked to enable it, and
        // onActivityResult retries once they come back from the settings screen.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        } else {
            //Here location is Not enabled
            showAlertMessageLocationDisabled();
        }

        // On a density of 2.0 this gives 32px on every side of the input container.
        paddingInPx = dpToPx(16);
        linearLayout.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        // Starts the load of input definitions, which ends in BuildUi either at once from the
        // cache or after FetchCorporateData finishes.
        getPayworldSubscriberTypeList();

    }

    /**
     * One listener serves both buttons and dispatches on the view id: the next button fetches
     * consumer data and the submit button starts the payment.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_next) {
                handleNextButtonClick();
            } else if (id == R.id.btn_next_for_initiate_payment) {
                handleSubmitButtonClick();
            }
        }
    };

    /**
     * Validates the entered amount against the recommended amount from the last consumer table,
     * then builds the payment request and runs InitiatePaymentTask.
     */
    private void handleSubmitButtonClick() {

        double enterdAmt;
        try {
            // Parsing failure is folded into NaN so that a single check below covers both empty
            // and malformed text.
            enterdAmt = Double.parseDouble(amountEt.getText().toString());
        } catch (NumberFormatException e) {
            // empty or malformed input is treated as an invalid amount
            enterdAmt = Double.NaN;
        }
        // The parsed value is turned back into text, for example "500.0", before
        // Utils.isValidNumber checks it.
        if (!Double.isNaN(enterdAmt) && Utils.isValidNumber(""+enterdAmt)) {

            // The && chain runs left to right, so recmndAmt is parsed only after
            // Utils.isValidString accepts it. The upper bound is rounded up: a recommended
            // "1250.40" gives a ceiling of 1251, so 1251 passes and 1251.5 fails.
            if (enterdAmt>=1 && Utils.isValidString(recmndAmt) && enterdAmt<= Math.ceil(Double.parseDouble(recmndAmt))) {

                InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();
                initiatePaymentRequestModel.setIsCustomer(1);
                // The amount is read again from the same text that passed the checks above.
                initiatePaymentRequestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));
                initiatePaymentRequestModel.setMobileNumber(mobileNumber.getText().toString());
                // The same 1319 is passed as the super-merchant id in both fetch requests and in
                // goNext.
                initiatePaymentRequestModel.setCorporateSuperMerchantId(1319);

                // The login id is set only when a username is stored in preferences; otherwise the
                // field stays unset in the request.
                String userName = dataSource.shardPreferences.getValue("USERNAME_PREF");
                if (Utils.isValidString(userName)) {
                    initiatePaymentRequestModel.setBcLoginId(userName);
                }

                initiatePaymentRequestModel.setBcLatitude(latitude);
                initiatePaymentRequestModel.setBcLongitude(longitude);
                initiatePaymentRequestModel.setSource("APP");
                // Globals.selectedCorporateModel is never assigned in this class, so it has to be
                // populated before this screen is used.
                initiatePaymentRequestModel.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());
                initiatePaymentRequestModel.setCmsPartnerFlag(1);
                initiatePaymentRequestModel.setPartnerCode(String.valueOf(operatorId));

                // Attaches the consumer data stored by the last successful DemandFetchData, so a
                // fetch must have finished before a payment makes sense.
                initiatePaymentRequestModel.setPayworldLAndTResponseResultModel(Globals.payworldLAndTResponseResultModel);

                new InitiatePaymentTask().execute(initiatePaymentRequestModel);
            } else {
                errDlg = new CustomDialog((Activity) context, "Amount should be in between 1 and Recommended Amt To Pay(Rs.)", false, false, true);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                errDlg.show();
            }

        }else{
            errDlg = new CustomDialog((Activity) context, "Enter valid amount" , false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
        }
    }

    /**
     * Posts the payment request as JSON, keeps the parsed response in initiatePaymentResponse, and
     * on success records the transaction id and moves on through goNext.
     */
    class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {
        @Override
        protected void onPreExecute() {
            // Closes any open progress dialog before opening a new one, and clears the last error
            // so an old message cannot be shown for this call.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(InitiatePaymentRequestModel... params) {
            try {
                String url = FingPayUtils.getInitiatePaymentUrl();
                String jsonData = "";
                InitiatePaymentRequestModel initiatePaymentRequestModel = params[0];
                // If the URL or the model is missing, jsonData stays empty and no request is sent.
                // onPostExecute then finds no error and, unless an earlier response is still held,
                // only closes the progress dialog.
                if (Utils.isValidString(url) && initiatePaymentRequestModel != null) {
                    jsonData = gson.toJson(initiatePaymentRequestModel);
                }
                if (Utils.isValidString(jsonData)) {
                    Utils.logD(jsonData);
                    InputStream is = HttpRequest.postData(url, jsonData, context);
                    // A null stream sets no message in this method, so the outcome depends on what
                    // HttpRequest left in Globals.lastErrMsg.
                    if (is != null) { //network is success
                        initiatePaymentResponse = Utils.parseResponse(is, InitialPaymentGeneralResponse.class);
                        if (initiatePaymentResponse != null) {
                            Utils.logD(initiatePaymentResponse.toString());
                            // Status 10006 turns the server message into the error to show, and
                            // the response is not stored for goNext.
                            if (initiatePaymentResponse.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                            } else {
                                // Stored globally because goNext reads the amount, mobile number
                                // and transaction id from this response.
                                Globals.initiatePaymentResponseModel = initiatePaymentResponse;
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                // A message already set by the steps above wins over the exception text.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // showErrorDialog returns false after it has shown an error and closed the progress
            // dialog itself, so this branch runs only when there is no pending error.
            if (showErrorDialog()) { //no error to show
                Utils.dismissProgressDialog();
                // Success needs a true status and a non-empty message. With a true status and an
                // empty message nothing further happens and the screen stays as it is.
                if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                    if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        // Assumes the successful response carries a data object holding the
                        // transaction id.
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }
                } else {
                    // The message is cleared and then set again from the response, so a failure
                    // without a message closes the progress dialog and shows nothing.
                    Globals.lastErrMsg = "";
                    if (initiatePaymentResponse != null && Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                        showErrorDialog();
                    }
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Chooses between the cached definitions and a network fetch, keyed on whether "LNT_CALLED"
     * has a timestamp from today.
     */
    private void getPayworldSubscriberTypeList() {
        Utils.logD("demand API called today");
        Utils.logD("executing demand()");
        // Utils.updateTimeStamp writes this key in FetchCorporateData.onPostExecute, and only
        // after a fetch without errors.
        if (Utils.checkIfCalledToday(context, "LNT_CALLED")) {
            Utils.logD("Api already called today");

            // The cached JSON is parsed anew for each check. The list must be non-null but may be
            // empty, and an empty list then fails at get(0) in BuildUi, where it is only logged.
            if (dataSource.shardPreferences.getValue("LNT") != null && gson.fromJson(dataSource.shardPreferences.getValue("LNT"), PayworldCorporates.class).getAttributes() != null && gson.fromJson(dataSource.shardPreferences.getValue("LNT"), PayworldCorporates.class).getAttributes().getSubscriberType() != null) {
                Globals.lntPayworldCorporateData = gson.fromJson(dataSource.shardPreferences.getValue("LNT"), PayworldCorporates.class);
                subscriberTypeList = gson.fromJson(dataSource.shardPreferences.getValue("LNT"), PayworldCorporates.class).getAttributes().getSubscriberType();
                BuildUi();
            } else {
                // When today's fetch is marked done but the cache lacks the data, only an alert is
                // shown and no new fetch is made until the day changes.
                Utils.showSimpleAlert(LntScreen.this, "Data is not stored in DB");
            }

        } else {
            Utils.logD("Calling Api today");
            new FetchCorporateData().execute();
        }
    }

    /**
     * Stores the whole corporate object under "LNT" as JSON, which is the shape
     * getPayworldSubscriberTypeList parses back into PayworldCorporates.
     */
    private void saveData() {
        String json = gson.toJson(Globals.lntPayworldCorporateData);
        dataSource.shardPreferences.set("LNT", json);
    }

    private void loadData() {
        String json = dataSource.shardPreferences.getValue("LNT");
        Type type = new TypeToken<ArrayList<PayworldCorporates>>() {
        }.getType();
        Globals.lntPayworldCorporateData = gson.fromJson(json, type);
        subscriberTypeList = Globals.lntPayworldCorporateData.getAttributes().getSubscriberType();
    }

    /**
     * Returns true when there is nothing to show, so callers go on; returns false after showing
     * the pending Globals.lastErrMsg.
     */
    private boolean showErrorDialog() {
        boolean result = true;
        try {
            // While the activity is finishing, no dialog is shown, the message is left in place
            // and the method returns true.
            if (!isFinishing() && Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                result = false; //error dialog is shown, caller should not proceed
                errDlg = new CustomDialog((Activity) context, Globals.lastErrMsg, false, true);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                // The message is cleared before the dialog appears, so each error is shown only
                // once even if this method is called again.
                Globals.lastErrMsg = "";
                Utils.dismissProgressDialog();
                try {
                    errDlg.show();
                } catch (Exception e) {
                    Utils.logE(e);
                }
            }
        } catch (Exception e) {
            // Any failure while building the dialog counts as no error, and the caller goes on.
            result = true;
            Utils.logE(e);
        }

        return result;
    }

    //CREATES A DROPDOWN IF THE FIRST SUBSCRIBER TYPE HAS AN OPTION BY VALUE, OTHERWISE ONE EDIT TEXT PER SUBSCRIBER TYPE
    private void BuildUi() {
        try {
            // Only the first entry decides the layout: three definitions whose first has an
            // option-by value give a spinner with four items, the placeholder plus three captions.
            if (Utils.isValidString(subscriberTypeList.get(0).getOptionBy())) {
                createDropdown();
            } else {
                //CODE TO CREATE EDIT TEXT FOR SHOWING MERCHANT FIELD ADDING TO LINEAR LAYOUT
                for (int i = 0; i < subscriberTypeList.size(); i++) {
                    // Fields are added in list order, so entry i becomes the EditText with id i.
                    addTextViewAndEditText(i);
                }
            }
        } catch (Exception e) {
            Utils.logD("error while building UI");
            e.printStackTrace();
        }
    }

    /**
     * Adds a "Search By" label, a spinner of input captions and an empty container below it.
     * Choosing a caption rebuilds the container with that one field.
     */
    private void createDropdown() {
        // Create and add the "Text" text view
        TextView textView = new TextView(this);
        textView.setText("Search By");
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(textView);

        // Create and add the dropdown
        final Spinner spinner = new Spinner(this);

        // Create layout parameters for the spinner with a specific height
        int heightInDp = 52;
        // 52dp in pixels: on a density of 3.0 this is 156px.
        int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                heightInPixels);

        // Apply the layout parameters to the spinner
        spinner.setLayoutParams(layoutParams);

        spinner.setBackgroundResource(R.drawable.merchant_box);
        List<String> spinnerArray = new ArrayList<>();
        // The placeholder occupies position 0, so every caption sits one position after its index
        // in subscriberTypeList.
        spinnerArray.add("Select an option");
        for (PayworldSubscriberType payworldSubscriberType : subscriberTypeList) {
            spinnerArray.add(payworldSubscriberType.getInputCaption());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Create the dynamic layout
        final LinearLayout dynamicLayout = new LinearLayout(this);
        dynamicLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The old field is removed on every selection, so at most one field exists in the
                // container and choosing the placeholder again leaves it empty.
                dynamicLayout.removeAllViews();
                if (position != 0) {
                    // Maps the position back to the list: position 2 builds the field for
                    // subscriberTypeList index 1.
                    addTextViewAndEditText(dynamicLayout, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Add spinner and dynamic layout to the existing linearLayout
        linearLayout.addView(spinner);
        // The container must follow the spinner directly, because handleNextButtonClick looks for
        // it at the next child index.
        linearLayout.addView(dynamicLayout);
    }

    /**
     * Builds the caption and field for entry i inside the spinner's container. Unlike the other
     * overload it attaches no textWatcher, so editing this field leaves fetched data visible.
     */
    private void addTextViewAndEditText(LinearLayout dynamicLayout, int i) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        int marginInDp = 25;
        // A 25dp gap above each caption, converted to pixels for the current screen.
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginInDp, getResources().getDisplayMetrics());

        // Without a caption nothing is added, so handleNextButtonClick finds no field for this
        // entry and sends no attribute for it.
        if (Utils.isValidString(subscriberTypeList.get(i).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(i).getInputCaption());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            dynamicLayout.addView(textView);

            // A caption with no input description gets a label but no field.
            if (Utils.isValidString(subscriberTypeList.get(i).getInputDescription())) {
                // Create and add the edit text
                final EditText editText = new EditText(this);
                editText.setId(i);
                // The tag holds key, caption and regex joined by ";", for example
                // "AgreementNo;Agreement Number;[0-9]{10}", and handleNextButtonClick splits it
                // back into parts[0] to parts[2].
                editText.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx());
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);

                // Create layout parameters for the edit text with a specific height
                int heightInDp = 52;
                int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, getResources().getDisplayMetrics());
                ViewGroup.LayoutParams editTextParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        heightInPixels);

                // Apply the layout parameters to the edit text
                editText.setLayoutParams(editTextParams);
                editText.setSingleLine(true);

                // Set the box background
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Set text size to 18sp
                editText.setCursorVisible(true);
                // The keyboard type and the length limit below are both derived by Utils from the
                // entry's regex.
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) +
                        "type : " + subscriberTypeList.get(i).getInputDescription());
                // getMaxLengthOfEditText reads this LengthFilter back, but only to log the limit.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()))});
                dynamicLayout.addView(editText);

                editTextList.add(editText);
            } else {
                Utils.logD("InputDescription is not valid");
            }

        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    //CODE TO CREATE EDIT TEXT FOR MERCHANT
    private void addTextViewAndEditText(int i) {
        // Builds the same caption and field as the overload above, but adds them straight to
        // linearLayout and attaches textWatcher so that editing hides stale consumer data.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        int marginInDp = 25;
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginInDp, getResources().getDisplayMetrics());

        if (Utils.isValidString(subscriberTypeList.get(i).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(i).getInputCaption());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            linearLayout.addView(textView);

            if (Utils.isValidString(subscriberTypeList.get(i).getInputDescription())) {
                // Create and add the edit text
                final EditText editText = new EditText(this);
                editText.setId(i);
                editText.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx());
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                // Any change to this field invalidates the consumer table and amount fetched for
                // the old value.
                editText.addTextChangedListener(textWatcher);
                editText.setTextAppearance(R.style.edit_text);

                // Create layout parameters for the edit text with a specific height
                int heightInDp = 52;
                int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, getResources().getDisplayMetrics());
                ViewGroup.LayoutParams editTextParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        heightInPixels);

                // Apply the layout parameters to the edit text
                editText.setLayoutParams(editTextParams);
                editText.setSingleLine(true);

                // Set the box background
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // Set text size to 18sp
                editText.setCursorVisible(true);
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) +
                        "type : " + subscriberTypeList.get(i).getInputDescription());
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()))});
                linearLayout.addView(editText);

                editTextList.add(editText);
            } else {
                Utils.logD("InputDescription is not valid");
            }

        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * Shared by the mobile number field and the directly added fields; only afterTextChanged does
     * work.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The visibility check makes only the first change after a fetch do any work; later
            // keystrokes find both parts already gone.
            if (tableLayout.getVisibility() == View.VISIBLE) {
                tableLayout.setVisibility(View.GONE);
                // Removing the rows ensures an old customer's data cannot remain when the table is
                // shown again.
                tableLayout.removeAllViews();
            }
            if (amountLayout.getVisibility() == View.VISIBLE) {
                amountLayout.setVisibility(View.GONE);
                // amountEt has no watcher, so clearing it here does not re-enter this method.
                amountEt.setText("");
            }
        }
    };

    /**
     * Fetches the corporate data for operatorId, checks that it holds a usable subscriber type
     * list, caches it with saveData and then builds the form.
     */
    class FetchCorporateData extends AsyncTask<Object, Object, Object> {
        @Override
        protected void onPreExecute() {
            Globals.lastErrMsg = "";
            try {
                Utils.dismissProgressDialog();
                // Failure to show the progress dialog is only logged, and the fetch still runs.
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }

        @Override
        protected Object doInBackground(Object... params) {
            try {
                String url = FingPayUtils.getpayworldCorporateUrl(operatorId);
                if (Utils.isValidString(url)) {
                    // A GET that passes Globals.imei and the super-merchant id 1319 to
                    // HttpRequest.
                    InputStream is = HttpRequest.getInputStreamFromUrl(url, context, Globals.imei, String.valueOf(1319));
                    if (is != null) { //network is success
                        Utils.logD("response is not null from backend");
                        GeneralResponse response = Utils.parseResponse(is, GeneralResponse.class, getApplicationContext());
                        if (response != null) {
                            Utils.logD(response.toString());
                            if (response.isStatus()) {
                                Utils.logD(response.toString());
                                if (response.getData() != null) {
                                    Utils.logD("data is not null");
                                    // The generic data object is turned back into JSON and parsed
                                    // as PayworldCorporates to obtain typed fields.
                                    PayworldCorporates payworldCorporates = gson.fromJson(gson.toJson(response.getData()), PayworldCorporates.class);
                                    if (payworldCorporates != null) {
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData payworldAttributesData = payworldCorporates.getAttributes();
                                        if (payworldAttributesData != null) {
                                            Utils.logD("attributes is not null");
                                            // The cast relies on Gson building List fields as
                                            // ArrayList. Only a list accepted by
                                            // Utils.isValidArrayList is kept and cached.
                                            if (Utils.isValidArrayList((ArrayList) payworldAttributesData.getSubscriberType())) {
                                                subscriberTypeList = payworldAttributesData.getSubscriberType();
                                                Globals.lntPayworldCorporateData = payworldCorporates;
                                                // The cache is written only on this path, so a
                                                // failed fetch leaves any earlier stored copy
                                                // untouched.
                                                saveData(); //SAVED DATA
                                            } else {
                                                Utils.logD("attributes is null");
                                                Globals.lastErrMsg = "subscriberType is not valid";
                                            }
                                        } else {
                                            Utils.logD("attributes is null");
                                            Globals.lastErrMsg = "attributes is null";
                                        }
                                    } else {
                                        Utils.logD("payworldCorporates is null");
                                        Globals.lastErrMsg = "payworldCorporates is null";
                                    }
                                } else {
                                    Utils.logD("data is null");
                                    Globals.lastErrMsg = getString(R.string.no_data);
                                }
                            } else {
                                Utils.logD("status is false");
                                // The server message is preferred, and the generic no-data text is
                                // used when the message is empty.
                                Globals.lastErrMsg = Utils.isValidString(response.getMessage()) ? response.getMessage() : getString(R.string.no_data);
                            }
                        } else {
                            Utils.logD("response is null after parsing");
                            Globals.lastErrMsg = "Error parsing response";
                        }
                    } else {
                        Utils.logD("response is null from backend");
                        if (!Utils.isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The progress dialog is closed first so that it cannot stay on screen behind an error
            // dialog.
            Utils.dismissProgressDialog();
            if (showErrorDialog()) { //no error to show
                //record the call time so the API is called once a day
                Utils.updateTimeStamp(context, "LNT_CALLED");
                BuildUi();
            }
            super.onPostExecute(result);
        }
    }//end class FetchCorporateData


    /**
     * Posts the collected attributes and the mobile number, stores the typed consumer data in
     * Globals.payworldLAndTResponseResultModel, and on success shows the table, the amount entry
     * and the submit button.
     */
    class DemandFetchData extends AsyncTask<PayworldCustomerDataRequestModel, Object, Object> {
        @Override
        protected void onPreExecute() {
            Globals.lastErrMsg = "";
            try {
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }

        @Override
        protected Object doInBackground(PayworldCustomerDataRequestModel... params) {
            try {
                String url = FingPayUtils.getpayworldCorporateDemandFetchUrl();
                PayworldCustomerDataRequestModel payworldCustomerDataRequestModel = params[0];
                if (Utils.isValidString(url) && payworldCustomerDataRequestModel != null) {
                    String jsonData = gson.toJson(payworldCustomerDataRequestModel);
                    if (Utils.isValidString(url)) {
                        // Posts with the same super-merchant id 1319 that FetchCorporateData
                        // sends.
                        InputStream is = HttpRequest.postDataWithCustomSuperMerchatId(url, jsonData, context, String.valueOf(1319));

                        if (is != null) { //network is success
                            Utils.logD("response is not null from backend");
                            GeneralResponse response = Utils.parseResponse(is, GeneralResponse.class, getApplicationContext());

                            if (response != null) {
                                Utils.logD(response.toString());
                                if (response.isStatus()) {
                                    Utils.logD(response.toString());

                                    if (response.getData() != null) {
                                        Utils.logD("data is not null");
                                        // The generic data object is converted through JSON into
                                        // the typed result model.
                                        PayworldLAndTResponseResultModel payworldLAndTResponseResultModel = gson.fromJson(gson.toJson(response.getData()), PayworldLAndTResponseResultModel.class);
                                        if (payworldLAndTResponseResultModel != null) {
                                            Utils.logD("payworldLAndTResponseResultModel is not null");
                                            Utils.logD("payworldLAndTResponseResultModel " + gson.toJson(payworldLAndTResponseResultModel));
                                            // Kept globally because handleSubmitButtonClick
                                            // attaches this model to the payment request.
                                            Globals.payworldLAndTResponseResultModel = payworldLAndTResponseResultModel;
                                        } else {
                                            Utils.logD("payworldLAndTResponseResultModel is null");
                                            Globals.lastErrMsg = "payworldLAndTResponseResultModel is null";
                                        }

                                    } else {
                                        Utils.logD("data is null");
                                        Globals.lastErrMsg = getString(R.string.no_data);
                                    }
                                } else { //not equal to success

                                    Utils.logD("status is false");
                                    Globals.lastErrMsg = Utils.isValidString(response.getMessage()) ? response.getMessage() : getString(R.string.no_data);
                                }
                            } else {
                                Utils.logD("response is null after parsing");
                                Globals.lastErrMsg = "Error parsing response";
                            }
                        } else {
                            Utils.logD("response is null from backend");
                            if (!Utils.isValidString(Globals.lastErrMsg)) {
                                Globals.lastErrMsg = getString(R.string.response_null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            Utils.dismissProgressDialog();
            if (showErrorDialog()) { //no error to show
                Utils.logD("In onPostExecute");
                // Runs only when showErrorDialog found no pending error, so a failed fetch leaves
                // the table and amount entry hidden.
                tableLayout.setVisibility(View.VISIBLE);
                nextBtnForInitiatePayment.setVisibility(View.VISIBLE);
                // The table shows this fetch's consumer data alone.
                tableLayout.removeAllViews();
                createTable(tableLayout); //showing it in table format
                amountLayout.setVisibility(View.VISIBLE);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Adds a "Consumer Data" heading and one row per consumer data entry, and records the
     * recommended amount when that key appears.
     */
    private void createTable(LinearLayout tableLayout) {
        Utils.logD("Globals.payworldLAndTResponseResultModel " + Globals.payworldLAndTResponseResultModel);
        // Relies on DemandFetchData having stored the result model; only missing consumer data
        // inside it gets the "data is null" dialog.
        if (Globals.payworldLAndTResponseResultModel.getConsumerData() != null) {
            Utils.logD("Globals.payworldLAndTResponseResultModel.getConsumerData()" + gson.toJson(Globals.payworldLAndTResponseResultModel.getConsumerData()));
            // Right padding is 0 because each row already has a 15dp right margin from addRow.
            tableLayout.setPadding(paddingInPx, paddingInPx, 0, paddingInPx);

            TextView textView = new TextView(this);
            textView.setText("Consumer Data");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            int topMarginInDp = 25;
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMarginInDp, getResources().getDisplayMetrics());
            int bottomMarginInDp = 5;
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomMarginInDp, getResources().getDisplayMetrics());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            tableLayout.addView(textView);

            // The cast assumes the consumer data was deserialized as a string-keyed map; rows
            // appear in the map's iteration order.
            Map<String, Object> map = (Map<String, Object>) Globals.payworldLAndTResponseResultModel.getConsumerData();
            Utils.logD("map " + map);
            // Iterate through the map entries
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                // String.valueOf turns any value into text, so a null value shows as "null".
                String value = String.valueOf(entry.getValue());
                addRow(tableLayout, key, value);
                // The key must match exactly, including case. If it is missing, recmndAmt keeps
                // whatever an earlier fetch set, or stays null.
                if (key.equals("Recommended Amt To Pay(Rs.)")) {
                    recmndAmt = value;
                }
                Utils.logD("Key: " + key + ", Value: " + value);
            }
        } else {
            errDlg = new CustomDialog((Activity) context, "data is null", false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
        }

    }

    /**
     * Each row holds two TextViews of width 0 and weight 1, so the heading and the value each take
     * half the row.
     */
    private void addRow(LinearLayout tableLayout, String heading, String data) {
        // Create a new row (horizontal LinearLayout)
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 5dp above each row and 15dp to its right, converted with dpToPx.
        rowParams.setMargins(0, dpToPx(5), dpToPx(15), 0);
        row.setLayoutParams(rowParams);

        // Add the heading text view
        TextView tvHeading = new TextView(this);
        tvHeading.setText(heading);
        tvHeading.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tvHeading.setTextAppearance(R.style.text_small_17sp);
        row.addView(tvHeading);

        // Add the data text view
        TextView tvData = new TextView(this);
        tvData.setText(data);
        tvData.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tvData.setTextAppearance(R.style.text_small_17sp);
        row.addView(tvData);

        // Add the row to the table layout
        tableLayout.addView(row);
    }


    /**
     * Walks the input container and validates each field against the regex in its tag, collecting
     * key and value pairs. It stops at the first invalid field with a dialog, then checks the
     * mobile number before running DemandFetchData.
     */
    private void handleNextButtonClick() {
        PayworldCustomerDataRequestModel payworldCustomerDataRequestModel = new PayworldCustomerDataRequestModel();
        payworldCustomerDataRequestModel.setPartnerCode(String.valueOf(operatorId));

        // Only direct children are scanned; caption TextViews are neither a Spinner nor an
        // EditText and are skipped.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);

            // Check if the view is a Spinner
            if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                String selectedOption = (String) spinner.getSelectedItem();
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedOption);

                // The dynamic layout is expected immediately after the spinner
                LinearLayout dynamicLayout = null;
                // Relies on createDropdown adding the container right after the spinner.
                if (i + 1 < linearLayout.getChildCount() && linearLayout.getChildAt(i + 1) instanceof LinearLayout) {
                    dynamicLayout = (LinearLayout) linearLayout.getChildAt(i + 1);
                }

                if (dynamicLayout != null) {
                    for (int j = 0; j < dynamicLayout.getChildCount(); j++) {
                        View dynamicView = dynamicLayout.getChildAt(j);
                        if (dynamicView instanceof EditText) {
                            EditText editText = (EditText) dynamicView;
                            String input = editText.getText().toString();
                            // Every EditText reached here was built by an addTextViewAndEditText
                            // overload, which always sets the tag.
                            String tag = editText.getTag().toString();

                            // The -1 limit keeps trailing empty strings, so "Key;Caption;" splits
                            // into three parts with an empty regex rather than into two.
                            String[] parts = tag.split(";", -1);
                            Utils.logD("parts: " + Arrays.toString(parts));
                            // The agreement number is stored before it is validated, so even a
                            // rejected value reaches Globals.allotmentValue.
                            if (parts[0].equalsIgnoreCase("AgreementNo")) {
                                Globals.allotmentValue = input;
                            }

                            // This match is computed only for the log line below; the decision is
                            // made by the second call.
                            boolean isMathched = matchesRegex(input, parts[2]);
                            Utils.logD("Input for " + parts[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + parts[2] + " matched with regex :" + isMathched);

                            // An empty field stops the whole walk with "Enter valid" and its
                            // caption, and no request is sent.
                            if (Utils.isValidString(input)) {
                                if (Utils.isValidString(parts[2])) { //validate with the regex
                                    if (matchesRegex(input, parts[2])) { //if regex match

                                        List<PayworldAttribute> payworldAttributeList = new ArrayList<>();
                                        // The first accepted field starts a new list, and later
                                        // fields are appended to the list already on the request.
                                        if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                                            payworldAttributeList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                                        }
                                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                                        payworldAttribute.setKey(parts[0]);
                                        payworldAttribute.setValue(input);
                                        payworldAttributeList.add(payworldAttribute);
                                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                                    } else {
                                        errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                                        errDlg.setCancelable(false);
                                        errDlg.show();
                                        return;
                                    }
                                } else {//if no regex is present
                                    // With no regex any non-empty input is accepted as entered.
                                    List<PayworldAttribute> payworldAttributeList = new ArrayList<>();
                                    if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                                        payworldAttributeList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                                    }
                                    PayworldAttribute payworldAttribute = new PayworldAttribute();
                                    payworldAttribute.setKey(parts[0]);
                                    payworldAttribute.setValue(input);
                                    payworldAttributeList.add(payworldAttribute);
                                    payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                                }

                            } else {
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return;
                            }
                        }
                    }
                }

            } else if (view instanceof EditText) {
                EditText editText = (EditText) view;
                String input = editText.getText().toString();
                String tag = editText.getTag().toString();

                String[] parts = tag.split(";", -1);
                Utils.logD("Parts[0] " + parts[0]);
                // As in the spinner branch, the agreement number is stored before validation.
                if (parts[0].equalsIgnoreCase("AgreementNo")) {
                    Globals.allotmentValue = input;
                }
                Utils.logD("parts: " + Arrays.toString(parts));

                boolean isMathched = matchesRegex(input, parts[2]);
                Utils.logD("Input for " + parts[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + parts[2] + " matched with regex :" + isMathched);

                if (Utils.isValidString(input)) {
                    if (Utils.isValidString(parts[2])) { //validate with the regex
                        // matchesRegex needs the whole input to match the pattern.
                        if (matchesRegex(input, parts[2])) { //if regex match

                            List<PayworldAttribute> payworldAttributeList = new ArrayList<>();
                            if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                                payworldAttributeList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                            }
                            PayworldAttribute payworldAttribute = new PayworldAttribute();
                            payworldAttribute.setKey(parts[0]);
                            payworldAttribute.setValue(input);
                            payworldAttributeList.add(payworldAttribute);
                            payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                        } else {
                            errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                            errDlg.setTitle(getString(R.string.alert_dialog_title));
                            errDlg.setCancelable(false);
                            errDlg.show();
                            return;
                        }
                    } else {//if no regex is present
                        List<PayworldAttribute> payworldAttributeList = new ArrayList<>();
                        if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                            payworldAttributeList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                        }
                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                        payworldAttribute.setKey(parts[0]);
                        payworldAttribute.setValue(input);
                        payworldAttributeList.add(payworldAttribute);
                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                    }

                } else {
                    // An empty field stops the walk before the mobile number is checked.
                    errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return;
                }

            }
        }

        // The fetch starts once, after every field has passed its check.
        String mobileNumberStr = mobileNumber.getText().toString();
        // Requires exactly 10 characters and a first digit of 6 or more: "9876543210" passes and
        // "5123456789" fails.
        if (Utils.isValidString(mobileNumberStr) && mobileNumberStr.length() == 10 && Integer.parseInt("" + mobileNumber.getText().toString().charAt(0)) >= 6) {
            payworldCustomerDataRequestModel.setMobileNumber(mobileNumberStr);
            new DemandFetchData().execute(payworldCustomerDataRequestModel);
        } else {
            errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
        }

    }

    /**
     * Returns the max of the first LengthFilter on the field, or Integer.MAX_VALUE when it has
     * none; used only in log lines.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        int maxLength = Integer.MAX_VALUE;
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
                break;
            }
        }
        return maxLength;
    }

    /**
     * Compiles the pattern on every call and uses matches(), so the whole input must fit:
     * "[0-9]{4}" rejects "12345", which a partial find would accept.
     */
    private static boolean matchesRegex(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Rounds to the nearest pixel: 5dp at a density of 2.625 is 13.125, which becomes 13.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Reads only the last known location. The result arrives asynchronously and may be null, in
     * which case the coordinates stay 0.0; it may also arrive after the user has already
     * submitted.
     */
    public void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    });
        } else {
            // Without permission the request is made with code 10, and onRequestPermissionsResult
            // calls this method again once permission is granted.
            requestPermission();
            return;
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10 matches requestPermission. A grant retries the read, while a denial only shows a
        // toast and leaves the screen open with 0.0 coordinates.
        if (requestCode == 10) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                Toast.makeText(this, "Location is Requires: Please enable location to Continue", Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Back from the location settings (request 11): the location is read once it is on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If GPS is still off on return, nothing happens and the coordinates stay 0.0.
        if (requestCode == 11 && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        }
    }

    /**
     * "yes" opens the location settings with request code 11, which onActivityResult handles, and
     * "NO" closes this screen.
     */
    private void showAlertMessageLocationDisabled() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Device location is turned off, Turn on the device location, Do you want to turn on Location?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11);
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        finish();
                    }
                });
        // The dialog keeps the default cancelable setting, so dismissing it with back leaves the
        // screen open without a location.
        builder.create().show();
    }//end showAlertMessageLocationDisabled()

    /**
     * Copies the payment response stored by InitiatePaymentTask into
     * Globals.initiatePaymentModelLNTFinance for CmsOtpScreen, then replaces this screen with it.
     */
    private void goNext() {
        Globals.initiatePaymentModelLNTFinance = new ScanQrInitiatePaymentModel();
        // The login id is read from preferences again here rather than taken from the request that
        // was sent.
        Globals.initiatePaymentModelLNTFinance.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
        // The amount, mobile number and transaction id come from the server's response, not from
        // the fields on this screen.
        Globals.initiatePaymentModelLNTFinance.setDropAmount(Globals.initiatePaymentResponseModel.getData().getDropAmount());
        Globals.initiatePaymentModelLNTFinance.setMobileNumber(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
        Globals.initiatePaymentModelLNTFinance.setFingpayTxnId(Globals.initiatePaymentResponseModel.getData().getFingpayTxnId());
        Globals.initiatePaymentModelLNTFinance.setCorporateSuperMerchantId(1319);
        Intent intent = new Intent(context, CmsOtpScreen.class);
        // FLAG_ACTIVITY_FORWARD_RESULT passes the result target of this activity on to
        // CmsOtpScreen, and finish then removes this screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
