/*
 * Builds a payment-collection form whose fields come from a corporate configuration, validates
 * what the agent enters and posts an initiate-payment request, moving on to the OTP screen when
 * the server accepts it. onCreate calls getPayworldSubscriberTypeList, which either reads the
 * configuration cached in shared preferences or runs FetchCorporateData; either path ends in
 * BuildUi. BuildUi shows a dropdown with one field for the chosen option, or one label and field
 * per subscriber type. On the next button, handleNextButtonClick validates the fields and
 * publishes them to Globals, then the amount is checked and InitiatePaymentTask runs; its
 * onPostExecute calls goNext. Background tasks report failures only through Globals.lastErrMsg,
 * which showErrorDialog reads and clears.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.LAndTMicroFinanceDemandData;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttribute;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttributesData;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LntMicroFinanceScreen extends AppCompatActivity {
    private Context context;
    private Intent intent;
    private Button nextBtn;
    private Button nextBtnForInitiatePayment;
    private EditText mobileNumber;
    private EditText amountEt;
    private TextView tvHeader;
    /**
     * Field definitions that drive the form, filled from the cached JSON or by FetchCorporateData.
     * Each generated EditText uses its index in this list as its view id, and the dropdown maps
     * spinner position p to index p - 1.
     */
    private List<PayworldSubscriberType> subscriberTypeList;
    private Gson gson = new Gson();
    /**
     * Passed to the corporate-config URL builder and sent as the partner code of the payment
     * request.
     */
    private final int operatorId = 275;
    private List<EditText> editTextList = new ArrayList<>();
    private LinearLayout linearLayout;
    private Geocoder geocoder;
    private int paddingInPx;
    /**
     * Both coordinates stay 0.0 unless the launching intent carries LATITUDE and LONGITUDE extras.
     * They are sent as the agent's position in the payment request.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;


    /**
     * Set by InitiatePaymentTask when the response status code is 10006.
     */
    private boolean isLogout = false;


    /**
     * The dialog most recently built by showErrorDialog or by a validation failure. Each new error
     * replaces the reference.
     */
    private CustomDialog errDlg;
    private DataSource dataSource;
    /**
     * Written by InitiatePaymentTask.doInBackground on a worker thread and read in its
     * onPostExecute on the UI thread. AsyncTask makes the background write visible to
     * onPostExecute.
     */
    private InitialPaymentGeneralResponse initiatePaymentResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_lnt_micro_finance_screen);

        context = LntMicroFinanceScreen.this;
        Utils.logD("onCreate of LntMicroFinanceScreen");
        linearLayout = findViewById(R.id.linearLayoutContainer);

        dataSource = new DataSource(context);
        mobileNumber = findViewById(R.id.mobile_number_for_otp);

        amountEt = findViewById(R.id.amount);
        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);
        // Starts each visit with an empty demand object, so the click handler's null check passes
        // even before handleNextButtonClick has replaced it.
        Globals.lAndTMicroFinanceDemandData = new LAndTMicroFinanceDemandData();

        tvHeader = findViewById(R.id.tv_screen_name);
        tvHeader.setText("L&T MFI (Agent Model)");

        // get intent
        intent = getIntent();
        // Missing extras fall back to 0.0, so a launch without coordinates still proceeds.
        if (intent != null) {
            // get lat , long from intent
            latitude = intent.getDoubleExtra("LATITUDE", 0.0);
            longitude = intent.getDoubleExtra("LONGITUDE", 0.0);
        }
        // dp to px
        paddingInPx = dpToPx(16);

        // get payworld subscriber type list
        getPayworldSubscriberTypeList();

    }



    /**
     * Fields are validated first, because handleNextButtonClick also stores the entered values in
     * Globals and sets the corporate identifier. Only then is the amount checked and the request
     * built from those globals.
     */
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // check id of view
            if (view.getId() == R.id.btn_next_for_initiate_payment) {
                if (handleNextButtonClick()) {
                    // The amount must be a whole number of 1 to 10 digits, greater than zero. It is
                    // then sent as a double, so "500" becomes 500.0.
                    if (amountEt.getText().toString().matches("[0-9]{1,10}") && Long.parseLong(amountEt.getText().toString()) > 0) {
                        InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();
                        initiatePaymentRequestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));
                        initiatePaymentRequestModel.setMobileNumber(mobileNumber.getText().toString());
                        // The same merchant id, 1319, is sent in the corporate-config request
                        // header and set again in goNext.
                        initiatePaymentRequestModel.setCorporateSuperMerchantId(1319);
                        initiatePaymentRequestModel.setBcLatitude(latitude);
                        initiatePaymentRequestModel.setBcLongitude(longitude);
                        initiatePaymentRequestModel.setIsCustomer(0);
                        // The login id is included only when a stored username passes
                        // Utils.isValidString. Otherwise the field is left unset on the request.
                        String userName = dataSource.shardPreferences.getValue("USERNAME_PREF");
                        if (Utils.isValidString(userName))
                            initiatePaymentRequestModel.setBcLoginId(userName);
                        initiatePaymentRequestModel.setSource(String.valueOf(operatorId));
                        // Needs Globals.selectedCorporateModel to be non-null when the button is
                        // pressed. This class never sets it.
                        initiatePaymentRequestModel.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());
                        initiatePaymentRequestModel.setSource("APP");
                        initiatePaymentRequestModel.setPartnerCode(String.valueOf(operatorId));
                        // Holds the value typed into the field keyed empcode during validation. If
                        // no such field exists, whatever value Globals held before is sent.
                        initiatePaymentRequestModel.setCorporateIdentifier(Globals.corporateIdentifierOfLAndTMicroFinance);
                        initiatePaymentRequestModel.setCmsPartnerFlag(1);
                        // handleNextButtonClick has just replaced the demand data with a new
                        // object holding the validated inputs, so this branch carries the current
                        // entries.
                        if (Globals.lAndTMicroFinanceDemandData != null) {
                            initiatePaymentRequestModel.setlAndtTMicroFinance(Globals.lAndTMicroFinanceDemandData);
                            // The request runs off the UI thread. The result is handled in
                            // InitiatePaymentTask.onPostExecute.
                            new InitiatePaymentTask().execute(initiatePaymentRequestModel);
                        } else {
                            Utils.showSimpleAlert(LntMicroFinanceScreen.this, "Data not saved");
                        }
                    } else {
                        Utils.showSimpleAlert(LntMicroFinanceScreen.this, "Please enter valid amount");
                    }
                } else {
                    Utils.logD("Data is incorrect");
                }
            }
        }
    };

    private void handleSubmitButtonClick() {

        InitiatePaymentRequestModel re= new InitiatePaymentRequestModel();
    }

    /**
     * Decides between the cached configuration and a network fetch. Either path ends in BuildUi,
     * directly here or from FetchCorporateData.onPostExecute.
     */
    private void getPayworldSubscriberTypeList() {

        // check if the API was already called today in shared preference
        if (Utils.checkIfCalledToday(context, "LNT_MICRO_FINANCE_CALLED")) {
            Utils.logD("Api already called today");
            Utils.logD("dataSource.shardPreferences.getValue(Constants.LNT_MICRO_FINANCE_CALLED) " + dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE_CALLED"));
            // The stored JSON is parsed again for each check. Both the attributes object and the
            // subscriber-type list must be non-null. An empty list still passes; BuildUi then
            // throws on get(0), catches it and builds no fields.
            if (dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE") != null && gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"), PayworldCorporates.class).getAttributes() != null && gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"), PayworldCorporates.class).getAttributes().getSubscriberType() != null) {
                // Restores the global copy that a fresh fetch would otherwise set, so later code
                // sees the same data either way.
                Globals.lntMicroFinancePayworldCorporateData = gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"), PayworldCorporates.class);
                subscriberTypeList = gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"), PayworldCorporates.class).getAttributes().getSubscriberType();
                BuildUi();
            } else {
                Utils.showSimpleAlert(this, "Data is not stored in DB");
            }
        } else {
            Utils.logD("Calling Api today");
            // No fields exist until this task finishes and its onPostExecute calls BuildUi.
            new FetchCorporateData().execute();
        }


    }

    /**
     * Runs on FetchCorporateData's worker thread after a successful fetch. It records today's call
     * under LNT_MICRO_FINANCE_CALLED and stores the JSON that the cached path of
     * getPayworldSubscriberTypeList reads back.
     */
    private void saveData() {
        String json = gson.toJson(Globals.lntMicroFinancePayworldCorporateData);

        Utils.updateTimeStamp(context, "LNT_MICRO_FINANCE_CALLED");
        dataSource.shardPreferences.set("LNT_MICRO_FINANCE", json);
    }

    private void loadData() {
        // Fetch stored payworldCorporates data from SharedPreferences using Gson
        String payworldCorporatesJson = dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE");

        Type type = new TypeToken<ArrayList<PayworldCorporates>>() {}.getType();

        // Deserialize data from Gson
        Globals.lntMicroFinancePayworldCorporateData = gson.fromJson(payworldCorporatesJson, type);
        subscriberTypeList = Globals.lntMicroFinancePayworldCorporateData.getAttributes().getSubscriberType();
    }

    // Returns true when there is no error to show
    private boolean showErrorDialog() {

        try {
            // On a finishing activity no dialog is attempted and lastErrMsg is left untouched.
            if (isFinishing() || Globals.lastErrMsg == null || Globals.lastErrMsg.length() <= 0) {
                return true;
            }

            // context is this activity (set in onCreate), so the cast holds.
            errDlg = new CustomDialog((Activity) context, Globals.lastErrMsg,
                    false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);

            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
        } catch (Exception e) {
            Utils.logE(e);
            return true;
        }

        try {
            // A failure to show is only logged; false is still returned because the error message
            // has already been consumed.
            errDlg.show();
        } catch (Exception e) {
            Utils.logE(e);
        }

        return false;
    }

    /**
     * The first entry's optionBy decides the mode for the whole list: non-empty gives the
     * dropdown, empty gives one label and field per entry. Any exception, such as a null or empty
     * list, is caught, and the form then has no generated fields.
     */
    private void BuildUi() {
        try {


            if (Utils.isValidString(subscriberTypeList.get(0).getOptionBy())) {
                // create dropdown
                createDropdown();
            } else {
                // loop all objects of arraylist
                for (int i = 0; i < subscriberTypeList.size(); i++) {
                    // using linear layout add textview + edittext
                    addTextViewAndEditText(i);
                }
            }
        } catch (Exception e) {
            Utils.logD("error while building UI");
            e.printStackTrace();
        }
    }


    /**
     * Adds a "Search By" label, the spinner and an empty container, in that order. Spinner item 0
     * is a placeholder and item k is the caption of list entry k - 1. Example: entries [A, B] give
     * items ["Select an option", A, B]; picking position 2 builds the field for index 1.
     */
    private void createDropdown() {

        // Create and style TextView
        TextView textView = new TextView(this);
        textView.setText("Search By");
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textView.setLayoutParams(textViewParams);
        textView.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(textView);


        // Create a Spinner (Dropdown)
        Spinner spinner = new Spinner(this);
        // The spinner is 52dp tall, converted to pixels for the current screen density.
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        );
        spinner.setLayoutParams(spinnerParams);
        spinner.setBackgroundResource(R.drawable.merchant_box);

        // Adding items to the Spinner
        List<String> items = new ArrayList<>();
        items.add("Select an option");
        for(PayworldSubscriberType payworldSubscriberType : subscriberTypeList){
            items.add(payworldSubscriberType.getInputCaption());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                items
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Create a container to hold dynamic content
        LinearLayout dynamicContentLayout = new LinearLayout(this);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        dynamicContentLayout.setLayoutParams(containerParams);
        dynamicContentLayout.setOrientation(LinearLayout.VERTICAL);

        // Handle the Spinner selection
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The container is emptied on every selection, so it holds at most one label and one
            // field. A selection of position 0 leaves it empty.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Remove any existing views from the dynamicContentLayout
                dynamicContentLayout.removeAllViews();

                // Check if the selected item is valid (not the hint)
                if (position != 0) { // Skip if "Select an option" is chosen
                    // Add TextView and EditText based on selection
                    addTextViewAndEditText(dynamicContentLayout, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        // Add the Spinner and dynamicContentLayout to the main container
        linearLayout.addView(spinner);
        linearLayout.addView(dynamicContentLayout);
    }



    /**
     * The dropdown-mode builder: it adds to the given container instead of the main layout. A
     * label appears only when the entry has a caption, and a field only when it also has a
     * description, so a caption with no description gives a label and no field.
     */
    private void addTextViewAndEditText(LinearLayout dynamicContentLayout, int position) {
        // Create and style TextView
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // 25dp of space above each label, converted to pixels.
        textViewParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        if(Utils.isValidString(subscriberTypeList.get(position).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(position).getInputCaption());
            textView.setLayoutParams(textViewParams);
            textView.setTextAppearance(R.style.header_color_text);
            dynamicContentLayout.addView(textView);

            // Create and style EditText
            if (Utils.isValidString(subscriberTypeList.get(position).getInputDescription())) {

                EditText editText = new EditText(this);
                editText.setId(position);
                // handleNextButtonClick splits this tag on ';' to get the key, the caption used in
                // error text, and the regex it validates against.
                editText.setTag(subscriberTypeList.get(position).getKey() + ";" + subscriberTypeList.get(position).getInputCaption() + ";" + subscriberTypeList.get(position).getRegEx());
                editText.setHint(subscriberTypeList.get(position).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                ViewGroup.LayoutParams editTextParams = new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                );
                editText.setLayoutParams(editTextParams);
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // This padding is in raw pixels, not dp.
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true); // Show cursor

                // Utils derives both the keyboard type and the maximum length from the entry's
                // regex.
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(position).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(position).getRegEx()) + "type : " + subscriberTypeList.get(position).getInputDescription());
                int maxLength = Utils.identifyMaxLength(subscriberTypeList.get(position).getRegEx());
                // The length filter stops typing or pasting past maxLength characters.
                // getMaxLengthOfEditText reads the limit back for logging.
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);

                editText.setFilters(new InputFilter[]{lengthFilter});

                dynamicContentLayout.addView(editText);
                editTextList.add(editText);
            } else {
                Utils.logD("InputDescription is not valid");
            }
        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * The flat-mode builder: it adds the label and field straight to linearLayout.
     * handleNextButtonClick finds the field there as a direct child EditText. It uses the same
     * caption, description and tag rules as the container overload.
     */
    private void addTextViewAndEditText(final int position) {
        // Create and style TextView
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textViewParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        if(Utils.isValidString(subscriberTypeList.get(position).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(position).getInputCaption());
            textView.setLayoutParams(textViewParams);
            textView.setTextAppearance(R.style.header_color_text);
            linearLayout.addView(textView);

            // Create and style EditText
            if (Utils.isValidString(subscriberTypeList.get(position).getInputDescription())) {
                EditText editText = new EditText(this);
                // The view id is the entry's index in subscriberTypeList.
                editText.setId(position);
                editText.setTag(subscriberTypeList.get(position).getKey() + ";" + subscriberTypeList.get(position).getInputCaption() + ";" + subscriberTypeList.get(position).getRegEx());
                editText.setHint(subscriberTypeList.get(position).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                ViewGroup.LayoutParams editTextParams = new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                );
                editText.setLayoutParams(editTextParams);
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true); // Show cursor
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(position).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(position).getRegEx()) + "type : " + subscriberTypeList.get(position).getInputDescription());
                int maxLength = Utils.identifyMaxLength(subscriberTypeList.get(position).getRegEx());

                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);

                editText.setFilters(new InputFilter[]{lengthFilter});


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
     * Walks linearLayout's children and shows a dialog and returns false at the first invalid
     * field. The mobile number is checked first, in either mode.
     */
    private boolean handleNextButtonClick() {
        // A fresh object is filled on each call. It reaches Globals only after every field has
        // passed.
        LAndTMicroFinanceDemandData lAndTMicroFinanceDemandData = new LAndTMicroFinanceDemandData();
        List<PayworldAttribute> inputs;
        String mobileNo = mobileNumber.getText().toString();
        // The number needs exactly ten characters with a first digit of 6 or more. Example:
        // "9876543210" passes, while "5876543210" (first digit 5) and the nine-digit "987654321"
        // show the error dialog.
        if (Utils.isValidString(mobileNo) && mobileNo.length() == 10 && Integer.parseInt(mobileNo.charAt(0)+"") >= 6) {
            lAndTMicroFinanceDemandData.setMobileNumber(mobileNo);
        } else {
            errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
            return false;
        }
        // Loop through all child views of the linearLayout
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childView = linearLayout.getChildAt(i);

            if (childView instanceof Spinner) {
                // If it's a Spinner, get the selected value
                Spinner spinner = (Spinner) childView;
                // The selected caption is only logged. The field to validate comes from the
                // container that follows.
                String selectedValue = (String) spinner.getSelectedItem(); // Get selected item
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedValue);

                // Check if the next child is a LinearLayout containing the EditText
                LinearLayout dynamicContentLayout = null;
                // This relies on createDropdown having added the container immediately after the
                // spinner.
                if (i + 1 < linearLayout.getChildCount() && linearLayout.getChildAt(i + 1) instanceof LinearLayout) {
                    dynamicContentLayout = (LinearLayout) linearLayout.getChildAt(i + 1); // Get the dynamic content layout
                }

                // If we found the dynamicContentLayout, proceed to look for the EditText
                if (dynamicContentLayout != null) {
                    // With the placeholder selected the container is empty, so nothing is checked
                    // here and the method can return true with no inputs.
                    for (int j = 0; j < dynamicContentLayout.getChildCount(); j++) {
                        View dynamicChildView = dynamicContentLayout.getChildAt(j);
                        if (dynamicChildView instanceof EditText) {
                            // If it's an EditText, get the entered text
                            EditText editText = (EditText) dynamicChildView;
                            String inputText = editText.getText().toString();
                            // The tag is "key;caption;regex", and the -1 limit keeps a trailing
                            // empty regex, so "empcode;Employee Code;" still splits into three
                            // parts and parts[2] is "". Neither the key nor the caption may contain
                            // ';', or the parts shift.
                            String[] parts = editText.getTag().toString().split(";", -1);
                            Utils.logD("parts: " + Arrays.toString(parts));
                            Utils.logD("Input for " + parts[0] + ": " + inputText + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + parts[2] + " matched with regex :" + matchesRegex(inputText, parts[2]));
                            // the employee code is the corporate identifier here too
                            if (parts[0].equals("empcode")) {
                                Globals.corporateIdentifierOfLAndTMicroFinance = inputText;
                            }

                            // Any field left empty fails with its caption. Example: caption
                            // "Employee Code" gives "Enter valid Employee Code".
                            if (!Utils.isValidString(inputText)) {
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return false;
                            } else if (Utils.isValidString(parts[2])) {
                                if (matchesRegex(inputText, parts[2])) {
                                    // It reuses the list built so far, or starts one for the first
                                    // field. Each passing field then adds one key/value pair, so
                                    // inputs follow the order of the views.
                                    if (Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs())) {
                                        inputs = lAndTMicroFinanceDemandData.getInputs();
                                    } else {
                                        inputs = new ArrayList<>();
                                    }

                                    PayworldAttribute payworldAttribute = new PayworldAttribute();
                                    payworldAttribute.setKey(parts[0]);
                                    payworldAttribute.setValue(inputText);
                                    inputs.add(payworldAttribute);
                                    lAndTMicroFinanceDemandData.setInputs(inputs);
                                } else {
                                    errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                                    errDlg.setCancelable(false);
                                    errDlg.show();
                                    return false;
                                }
                            } else {
                                // Without a regex, any non-empty input is accepted and recorded.
                                if (Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs())) {
                                    inputs = lAndTMicroFinanceDemandData.getInputs();
                                } else {
                                    inputs = new ArrayList<>();
                                }

                                PayworldAttribute payworldAttribute = new PayworldAttribute();
                                payworldAttribute.setKey(parts[0]);
                                payworldAttribute.setValue(inputText);
                                inputs.add(payworldAttribute);
                                lAndTMicroFinanceDemandData.setInputs(inputs);
                            }
                        }
                    }
                }
            } else if (childView instanceof EditText) {

                // Directly handle EditText input if there's no Spinner
                EditText editText = (EditText) childView;
                String inputText = editText.getText().toString();
                // Same "key;caption;regex" split as in the dropdown branch. The -1 limit keeps
                // parts[2] present even when the regex part is empty.
                String[] parts = editText.getTag().toString().split(";", -1);
                Utils.logD("parts: " + Arrays.toString(parts));
                Utils.logD("Input for " + parts[0] + ": " + inputText + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + parts[2] + " matched with regex :" + matchesRegex(inputText, parts[2]));


                // the employee code is the corporate identifier for L&T MFI
                if (parts[0].equals("empcode")) {
                    Globals.corporateIdentifierOfLAndTMicroFinance = inputText;
                }
                Utils.logD("Successful in setting code");
                // The empcode value is already copied to Globals before this emptiness check, so
                // an empty employee code is stored before the error dialog appears.
                if (!Utils.isValidString(inputText)) {
                    errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return false;
                } else if (Utils.isValidString(parts[2])) {
                    // The whole input must match, as in the dropdown branch.
                    if (matchesRegex(inputText, parts[2])) {
                        if (Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs())) {
                            inputs = lAndTMicroFinanceDemandData.getInputs();
                        } else {
                            inputs = new ArrayList<>();
                        }
                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                        payworldAttribute.setKey(parts[0]);
                        payworldAttribute.setValue(inputText);
                        inputs.add(payworldAttribute);
                        lAndTMicroFinanceDemandData.setInputs(inputs);
                    } else {
                        errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                        errDlg.setCancelable(false);
                        errDlg.show();
                        return false;
                    }
                } else {
                    // No regex for this field, so any non-empty text is recorded.
                    if (Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs())) {
                        inputs = lAndTMicroFinanceDemandData.getInputs();
                    } else {
                        inputs = new ArrayList<>();
                    }
                    PayworldAttribute payworldAttribute = new PayworldAttribute();
                    payworldAttribute.setKey(parts[0]);
                    payworldAttribute.setValue(inputText);
                    inputs.add(payworldAttribute);
                    lAndTMicroFinanceDemandData.setInputs(inputs);
                }

            }
        }
        // The object is published to Globals once every field, in either mode, has been
        // processed. Every click starts from a new object, so inputs from earlier clicks
        // do not accumulate.
        Globals.lAndTMicroFinanceDemandData = lAndTMicroFinanceDemandData;
        return true;
    }

    /**
     * Returns the limit of the first LengthFilter found. Example: a field built with maxLength 10
     * gives 10, and a field with no length filter gives Integer.MAX_VALUE. It is used only in log
     * lines.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE; // Return max value if no length filter is set
    }

    /**
     * The pattern is compiled on every call. An invalid pattern makes Pattern.compile throw
     * PatternSyntaxException, which reaches the caller. An empty pattern matches only the empty
     * string, so "" with any non-empty input returns false.
     */
    public static boolean matchesRegex(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }


    /**
     * It multiplies by the display density and rounds. Example: 16dp at density 2.75 gives 44px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }


    // Request location permission if not already granted
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
    }

    private void showAlertMessageLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Device location is turned off, "
                + "Turn on the device location, "
                + "Do you want to turn on Location?");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(callGPSSettingIntent);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
            }
        });
        builder.create().show();
    }

    // Go to next screen
    private void goNext() {
        Globals.paymentModelLNTMicroFinance = new ScanQrInitiatePaymentModel();
        // Read straight from preferences. Unlike the request builder, this sets the login id even
        // when the value is not a valid string.
        Globals.paymentModelLNTMicroFinance.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
        Globals.paymentModelLNTMicroFinance.setDropAmount(Globals.initiatePaymentResponseModel.getData().getDropAmount());
        Globals.paymentModelLNTMicroFinance.setMobileNumber(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
        Globals.paymentModelLNTMicroFinance.setFingpayTxnId(Globals.initiatePaymentResponseModel.getData().getFingpayTxnId());
        Globals.paymentModelLNTMicroFinance.setCorporateSuperMerchantId(1319);

        Intent intent = new Intent(context, CmsOtpScreen.class);
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to the OTP screen, so
        // a result set there goes to whoever started this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the OTP screen
        // skips it.
        finish();
    }

    /**
     * Fetches the corporate configuration, stores its subscriber-type list and caches it on
     * success. Every failure only writes Globals.lastErrMsg. onPostExecute then either shows that
     * message or builds the form.
     */
    class FetchCorporateData extends AsyncTask<Object, Object, Object> {
        @Override
        protected void onPreExecute() {
            // This is cleared first because showErrorDialog treats any leftover text as an error
            // from this fetch.
            Globals.lastErrMsg = "";
            try {
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }

        @Override
        protected Object doInBackground(Object... params) {
            try {

                // If no URL is produced, nothing is requested and no error is set. onPostExecute
                // then calls BuildUi with the current list, and a null list is caught there.
                String url = FingPayUtils.getpayworldCorporateUrl(operatorId);
                if (Utils.isValidString(url)) {
                    // The request carries the stored device id and the merchant id 1319 as a
                    // string.
                    InputStream is = HttpRequest.getInputStreamFromUrl(
                            url, context, Globals.imei, String.valueOf(1319));

                    if (is != null) {
                        Utils.logD("response is not null from backend");
                        GeneralResponse generalResponse = Utils.parseResponse(
                                is, GeneralResponse.class,getApplicationContext());

                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            if (generalResponse.isStatus()) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.getData() != null) {
                                    Utils.logD("data is not null");
                                    // Serializing the generic data and parsing it back turns it
                                    // into the typed corporate-configuration object.
                                    PayworldCorporates payworldCorporates = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldCorporates.class);
                                    if(payworldCorporates != null){
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData attributes = payworldCorporates.getAttributes();
                                        if (attributes != null) {
                                            Utils.logD("attributes is not null");
                                            // The list is stored only when Utils.isValidArrayList
                                            // accepts it. Otherwise an error message is set and
                                            // nothing is cached.
                                            if (Utils.isValidArrayList((ArrayList<PayworldSubscriberType>) attributes.getSubscriberType())) {
                                                // Assigned on the worker thread and read by BuildUi
                                                // in onPostExecute.
                                                subscriberTypeList = attributes.getSubscriberType();
                                                Globals.lntMicroFinancePayworldCorporateData = payworldCorporates;
                                                // Caches the data so a later launch on the same day
                                                // can skip this request.
                                                saveData();


                                            } else {
                                                Utils.logD("attributes is null");
                                                Globals.lastErrMsg = "subscriberType is not valid";
                                            }


                                        } else {
                                            Utils.logD("attributes is null");
                                            Globals.lastErrMsg = "attributes is null";

                                        }
                                    }else {
                                        Utils.logD("payworldCorporates is null");
                                        Globals.lastErrMsg = "payworldCorporates is null";
                                    }

                                } else {
                                    Utils.logD("data is null");
                                    Globals.lastErrMsg = getString(R.string.no_data);
                                }
                            } else {
                                Utils.logD("status is false");
                                // Uses the server's message when it has one, and otherwise the
                                // generic no-data string.
                                Globals.lastErrMsg = Utils.isValidString(generalResponse.getMessage()) ? generalResponse.getMessage() : getString(R.string.no_data);


                            }
                        } else {
                            Utils.logD("response is null after parsing");
                            Globals.lastErrMsg = "Error parsing response";

                        }
                    } else {
                        Utils.logD("response is null from backend");
                        // A message already present in lastErrMsg is kept; only an empty one gets
                        // the generic null-response text.
                        if (!Utils.isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }

                }
            } catch (Exception e) {
                // The exception text is used only when no earlier step has set a message.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            Utils.dismissProgressDialog();

            // The form is built only when no error is pending.
            if (showErrorDialog()) {
                BuildUi();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Posts the request as JSON and keeps the parsed response in initiatePaymentResponse.
     * onPostExecute then shows an error, or moves on with goNext when the status is true.
     */
    class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {

        @Override
        protected void onPreExecute() {
            Utils.dismissProgressDialog();
            // Cleared so that only errors from this request reach showErrorDialog.
            Globals.lastErrMsg = "";

            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(InitiatePaymentRequestModel... params) {
            try {

                String url = FingPayUtils.getInitiatePaymentUrl();

                InitiatePaymentRequestModel initiatePaymentRequestModel = params[0];
                String requestData = "";
                // When the URL or the model is missing, requestData stays empty and nothing is
                // sent. The response field is then unchanged.
                if (Utils.isValidString(url) && initiatePaymentRequestModel != null) {
                    requestData = gson.toJson(initiatePaymentRequestModel);
                }

                // Check if data is valid
                if (Utils.isValidString(requestData)) {
                    // Print the request data for debugging purposes
                    Utils.logD(requestData);

                    // Send the data to the server and get the response
                    InputStream is = HttpRequest.postData(url, requestData, context);

                    if (is != null) {
                        // Parse the response from the server
                        initiatePaymentResponse = Utils.parseResponse(is, InitialPaymentGeneralResponse.class);

                        if (initiatePaymentResponse != null) {
                            // Handle the response

                            // logging
                            Utils.logD(initiatePaymentResponse.toString());
                            // A response with status code 10006 is reported as an error and not
                            // published to Globals.initiatePaymentResponseModel.
                            if (initiatePaymentResponse.getStatusCode() == 10006L) {
                                isLogout = true;

                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();

                            } else {

                                // goNext reads the amount, mobile number and transaction id from
                                // this global.
                                Globals.initiatePaymentResponseModel = initiatePaymentResponse;

                            }


                        } else {
                            // parsing error
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }


                    }
                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            // Return null as no response will be processed further
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A true result means no error is pending. The progress dialog is then dismissed here,
            // since showErrorDialog dismisses it only when it shows an error.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();

                // Moving on needs both a true status and a non-empty message. A true status with
                // an empty message leaves the user on this screen with no dialog.
                if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                    if (Utils.isValidString(initiatePaymentResponse.getMessage())) {

                        // The transaction id is also kept globally, besides the copy goNext puts
                        // in the payment model.
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }
                } else {

                    // A failed response with a message gets a dialog. When the response is null,
                    // lastErrMsg stays empty and nothing is shown.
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


}//end of class
