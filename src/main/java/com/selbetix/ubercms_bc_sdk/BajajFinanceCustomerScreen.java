/*
 * Looks up a customer's account by the identifiers typed into runtime-built fields and then starts
 * a payment for the amount the user settles on. On start the field definitions (subscriber types
 * and payment type values) come from a once-a-day cache in shared preferences or from the network
 * through FetchCorporateData, and BuildUi turns them into labels, spinners and EditTexts. The
 * first button runs handleNextButtonClick, which validates those inputs and the mobile number into
 * a customer-data request, and then DemandFetchData posts it. The result lands in Globals and
 * drives the consumer table, the amount field and an optional extra spinner. The second button
 * checks the amount and fills initiatePaymentRequestModel for InitiatePaymentTask, and on success
 * goNext opens CmsOtpScreen; all three tasks report failures through Globals.lastErrMsg, which
 * showErrorDialog consumes.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttribute;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttributesData;
import com.selbetix.ubercms_bc_sdk.data.PayworldBajajCustomerResponseResultModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldCustomerDataRequestModel;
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The inner AsyncTask classes read and write this activity's fields and several Globals entries
 * directly. Their results are consumed on the main thread in onPostExecute, so later steps such as
 * the second button and calculateTotalEmiAmount read whatever the most recent fetch left in
 * Globals.
 */
public class BajajFinanceCustomerScreen extends AppCompatActivity {
    /**
     * One Gson instance serves the cached corporate JSON, the request bodies, and the round-trip
     * that converts each response's generic data into a typed model.
     */
    private Gson gson = new Gson();
    private Context context;
    /**
     * The mobile number is checked twice: in handleNextButtonClick before the demand fetch and
     * again before initiating payment. Its text watcher clears fetched results whenever it is
     * edited.
     */
    private EditText mobileNumber;
    /**
     * Holds the generated search inputs. handleNextButtonClick scans only its direct children, so
     * the order matters: in dropdown mode a Spinner is followed at once by the LinearLayout that
     * holds the chosen field.
     */
    private LinearLayout linearLayout;
    private CustomDialog errDlg;
    /**
     * Holds only the "Search By" label and the payment type spinner. The btn_next listener reads
     * the spinner's current selection from here and puts it into the request.
     */
    private LinearLayout linearLayoutForPaymentType;

    private Button nextBtn;
    private DataSource dataSource;
    /**
     * Entries shown after the prompt in the payment type spinner. When it is null or empty,
     * BuildUi builds no payment type spinner, and the fetch then runs with an empty payment type.
     */
    private List<String> paymentTypeValue;
    /**
     * Field definitions for the search inputs. Each entry's list index becomes the EditText id,
     * and its key, caption and regex are joined into the EditText tag that validation later
     * splits.
     */
    private List<PayworldSubscriberType> subscriberTypeList;
    /**
     * Set in createTable from the consumer data of the latest demand result; each entry becomes
     * one key/value row.
     */
    private Map<String, String> tableLayoutMap;
    private int paddingInPx;
    private EditText amountEt;
    private LinearLayout amountLayout;
    private Button nextBtnForInitiatePayment;
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    /**
     * Sent as partnerCode in both the customer-data request and the initiate-payment request, and
     * passed in to build the corporate data URL.
     */
    private final int operatorId = 391;
    /**
     * Shows the consumer data rows. DemandFetchData fills it only when it has no children, so
     * every path that starts a new fetch or changes input clears it first.
     */
    private LinearLayout tableLayout;
    /**
     * After createDropdownAfterDemandFetch it holds a label at index 0 and a spinner at index 1.
     * The second button looks for that spinner at index 1.
     */
    private LinearLayout linearLayoutOfExtraDropDown;
    private List<EditText> editTextList = new ArrayList<>();
    /**
     * Stays 0.0 when the starting intent carries no LATITUDE or LONGITUDE extra; both values are
     * copied into the initiate-payment request.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private LocationManager locationManager;
    private Geocoder geocoder;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Set to true by InitiatePaymentTask when the response has status code 10006, alongside the
     * server message.
     */
    private boolean isLogout = false;
    /**
     * The paymentType string of the latest demand result, not the spinner text. It is compared
     * with "overdue", "partpayment", "advanceemi" and "foreclosure" to decide the extra spinner
     * and how the payment request is filled. It starts as "" so the equals checks never see null
     * before a fetch.
     */
    private String selectedOption;
    /**
     * Parsed from the amount field each time the second button is pressed, then checked against
     * the result's min and max amounts.
     */
    private Double amount;
    /**
     * Built up in steps: the extra spinner sets flexiType, and the second button adds the amount
     * and the common fields. The btn_next listener replaces it with a fresh instance before each
     * demand fetch, so choices from an earlier result are not sent with a new one.
     */
    private InitiatePaymentRequestModel initiatePaymentRequestModel;
    private String flexiFlag = "";

    /**
     * Recreated on every handleNextButtonClick call. The btn_next listener then adds the payment
     * type before the same object is passed to DemandFetchData.
     */
    private PayworldCustomerDataRequestModel payworldCustomerDataRequestModel;
    private TextView tvHeader;

    /**
     * Attached to the mobile field and to the inputs made by addTextViewAndEditText(int). The
     * inputs made under createDropdown don't get it, so editing those does not clear results.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clear the previously fetched data once the input changes
            if (tableLayout.getVisibility() == View.VISIBLE) {
                tableLayout.setVisibility(View.GONE);
                tableLayout.removeAllViews();
                // Also clears the extra choice spinner, so the second button can't find a spinner
                // left over from an earlier result at index 1.
                linearLayoutOfExtraDropDown.removeAllViews();
            }
            if (amountLayout.getVisibility() == View.VISIBLE) {
                // Hiding the amount area and emptying the field means the user has to fetch again
                // before the second button has an amount to check.
                amountLayout.setVisibility(View.GONE);
                amountEt.setText("");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; all later lookups depend on
        // it.
        setContentView(R.layout.activity_bajaj_finance_customer_screen);
        linearLayout = findViewById(R.id.linearLayoutContainer);
        linearLayoutForPaymentType = findViewById(R.id.container_for_payment_type);
        context = this;
        dataSource = new DataSource(this);
        mobileNumber = findViewById(R.id.mobile_number_for_otp);
        // The watcher is registered before tableLayout is looked up. That is fine because it fires
        // only on text edits, and those can only come after onCreate has assigned every layout the
        // watcher uses.
        mobileNumber.addTextChangedListener(textWatcher);
        selectedOption = "";

        tvHeader = findViewById(R.id.tv_screen_name);
        tvHeader.setText("Bajaj Finance Ltd-Customer");

        nextBtn = findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);
        // Empty lists instead of null let BuildUi's null-and-size check and the loops run safely
        // before any data arrives.
        paymentTypeValue = new ArrayList<>();
        subscriberTypeList = new ArrayList<>();
        tableLayout = findViewById(R.id.linearLayoutContainer2);
        linearLayoutOfExtraDropDown = findViewById(R.id.linearLayoutContainer3);
        amountEt = findViewById(R.id.amount);
        amountLayout = findViewById(R.id.amount_layout);
        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);
        // Gives the extra spinner a model to write into even before the first fetch.
        initiatePaymentRequestModel = new InitiatePaymentRequestModel();

        Intent intent = getIntent();
        // Missing extras fall back to 0 through getDoubleExtra's default value.
        if (intent != null){
            latitude = intent.getDoubleExtra("LATITUDE",0);
            longitude = intent.getDoubleExtra("LONGITUDE",0);
        }

        // Either builds the UI synchronously from the cache or starts FetchCorporateData, whose
        // onPostExecute builds it later.
        getPayworldSubscriberTypeList();
    }

    /**
     * Chooses between cache and network. Utils.checkIfCalledToday with the key
     * "BAJAJ_FINANCE_CUSTOMER_CALLED" pairs with the updateTimeStamp call in saveData, so once a
     * fetch has been saved, later opens on the same day read the stored JSON instead of calling
     * the server.
     */
    private void getPayworldSubscriberTypeList(){
        if(Utils.checkIfCalledToday(context, "BAJAJ_FINANCE_CUSTOMER_CALLED")){
            Utils.logD("Api already called today");
            // All three checks must pass: stored JSON present, attributes present and a subscriber
            // type list present. The JSON is parsed again for each check and each assignment
            // below, and every parse yields the same values.
            if (dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER") != null && gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER"),PayworldCorporates.class).getAttributes()!= null
                    && gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER"), PayworldCorporates.class).getAttributes().getSubscriberType() != null){
                // Globals gets the whole parsed object as well as the two lists, matching what
                // FetchCorporateData stores after a network load.
                Globals.bajajFinanceCustomerPayworldCorporateData = gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER"), PayworldCorporates.class);
                subscriberTypeList = gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER"),PayworldCorporates.class).getAttributes().getSubscriberType();
                // paymentTypeValue may come back null from the cache; BuildUi checks it before
                // building the payment type spinner.
                paymentTypeValue = gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER"),PayworldCorporates.class).getAttributes().getPaymentTypeValue();
                BuildUi();
            }else{
                // The day's stamp is set but the stored data is missing or incomplete. Only this
                // alert appears, with no field built and no network retry, until
                // checkIfCalledToday stops reporting a call today.
                Utils.showSimpleAlert(this, "Data is not stored in DB");
            }
        } else {
            Utils.logD("Calling Api today");
            // Runs asynchronously; the UI is built in the task's onPostExecute only if no error
            // message was set.
            new FetchCorporateData().execute();
        }
    }
    /**
     * Serializes the Globals corporate data under "BAJAJ_FINANCE_CUSTOMER" and only then stamps
     * the day. The stamp therefore marks a day whose data has already been written, which the
     * cache branch of getPayworldSubscriberTypeList depends on.
     */
    private void saveData(){
        String json = gson.toJson(Globals.bajajFinanceCustomerPayworldCorporateData);
        dataSource.shardPreferences.set("BAJAJ_FINANCE_CUSTOMER",json);
        Utils.updateTimeStamp(context, "BAJAJ_FINANCE_CUSTOMER_CALLED");
    }

    private void loadData(){
        String json = dataSource.shardPreferences.getValue("BAJAJ_FINANCE_CUSTOMER");
        Type listType = new TypeToken<ArrayList<PayworldCorporates>>(){}.getType();
        Globals.bajajFinanceCustomerPayworldCorporateData = gson.fromJson(json, listType);
        subscriberTypeList = Globals.bajajFinanceCustomerPayworldCorporateData.getAttributes().getSubscriberType();
    }
    /**
     * Returns true when no dialog was shown, so callers go on only on true. For example,
     * Globals.lastErrMsg "" returns true. A message such as "Error parsing response" opens a
     * non-cancelable dialog, clears the message and returns false.
     */
    private boolean showErrorDialog() {
        boolean noErrorShown = true;

        try {
            // A finishing activity shows no dialog and returns true, so the caller carries on as
            // if there were no error.
            if (!isFinishing()) {
                if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                    errDlg = new CustomDialog((Activity) context,
                            Globals.lastErrMsg,
                            false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    noErrorShown = false;
                    // Clearing the shared message keeps the next task or the next call here from
                    // showing it a second time.
                    Globals.lastErrMsg = "";
                    // The progress dialog is dismissed here because the error dialog takes its
                    // place; on the no-error path the callers dismiss it themselves.
                    Utils.dismissProgressDialog();
                    try {
                        errDlg.show();
                    } catch (Exception e) {
                        Utils.logE(e);
                    }
                }
            }
        } catch (Exception ex) {
            // If building or showing the dialog throws, the method reports that no error was
            // shown, so callers still proceed.
            noErrorShown = true;
            Utils.logE(ex);
        }

        return noErrorShown;

    }
    /**
     * Picks one of two input layouts from the first subscriber type's optionBy. If it is valid, a
     * single spinner lists every caption and shows only the chosen field; otherwise every
     * subscriber type gets its own label and field, stacked. An empty subscriberTypeList throws in
     * get(0), which the catch logs, leaving at most the payment type spinner.
     */
    private void BuildUi() {
        try {
            // The payment type spinner is built first and placed in its own container, apart from
            // the search inputs in linearLayout.
            if (paymentTypeValue != null && paymentTypeValue.size() > 0) {
                Utils.logD("createDropdownPaymentType");
                createDropdownPaymentType();

            }
            if (Utils.isValidString(subscriberTypeList.get(0).getOptionBy())) {
                Utils.logD("createDropdown");
                createDropdown();
            } else {
                Utils.logD("else part in build ui");
                for (int i = 0; i < subscriberTypeList.size(); i++) {
                    addTextViewAndEditText(i);
                }
            }
        } catch (Exception e) {
            Utils.logD("error while building UI");
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment type spinner with a prompt at position 0 followed by each
     * paymentTypeValue entry in order. Its selection is read in the btn_next listener, where the
     * prompt text blocks the fetch.
     */
    private void createDropdownPaymentType() {

        TextView textView = new TextView(this);
        textView.setText("Search By");
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setTextAppearance(R.style.header_color_text);
        linearLayoutForPaymentType.addView(textView);

        // Add the spinner for payment type value
        Spinner spinner = new Spinner(this);
        // 52 dp is turned into pixels for the current screen density, so the spinner is the same
        // physical height as the generated EditTexts.
        spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        ));
        spinner.setBackgroundResource(R.drawable.merchant_box);

        List<String> items = new ArrayList<>();
        items.add("Select an option");
        for (String paymentType : paymentTypeValue) {
            items.add(paymentType);
        }
        // The anonymous adapter keeps getDropDownView and isEnabled in step. Both treat positions
        // 0 and 5 the same way, so an item drawn grey is also one that can't be picked.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView itemView = (TextView) view;
                // Disabled items are shown in grey
                if (position != 0 && position != 5) {
                    itemView.setTextColor(Color.BLACK);
                } else {
                    itemView.setTextColor(Color.GRAY);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0 && position != 5;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // onItemSelected also fires for the spinner's first selection when it is laid out. Every
        // selection clears the table, the extra dropdown and the amount, so a result fetched under
        // another payment type is never reused.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0){
                    Utils.logD("Selected position is "+position);
                }
                tableLayout.removeAllViews();
                amountLayout.setVisibility(View.GONE);
                linearLayoutOfExtraDropDown.removeAllViews();
                amountEt.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        linearLayoutForPaymentType.addView(spinner);
        Utils.logD("Added the spinner");
    }


    /**
     * Builds a spinner of subscriber type captions plus a vertical dynamicLayout added directly
     * after it. Choosing position p shows the field for subscriberTypeList[p - 1].
     * handleNextButtonClick relies on that spinner-then-layout adjacency to find the field.
     */
    private void createDropdown() {
        TextView textView = new TextView(this);
        textView.setText("Search By");
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(textView);

        // Add the spinner
        Spinner spinner = new Spinner(this);
        spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        ));
        spinner.setBackgroundResource(R.drawable.merchant_box);

        // Setup the spinner with data
        List<String> items = new ArrayList<>();
        items.add("Select an option");
        for (PayworldSubscriberType subscriberType : subscriberTypeList) {
            items.add(subscriberType.getInputCaption());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        // Create a dynamic layout for text fields
        LinearLayout dynamicLayout = new LinearLayout(this);
        dynamicLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only one field exists at a time. Re-selecting the prompt leaves the layout
                // empty, and handleNextButtonClick then adds no attribute for it while still
                // passing validation.
                dynamicLayout.removeAllViews(); // Clear previous text fields
                if (position != 0) {
                    addTextViewAndEditText(dynamicLayout, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        linearLayout.addView(spinner);
        linearLayout.addView(dynamicLayout);
    }

    /**
     * Adds a label when the caption is valid and, only if the description is valid too, an
     * EditText whose hint is the description. Input type and maximum length come from Utils
     * reading the entry's regex, and the tag carries key, caption and regex for validation. Unlike
     * the other overload it adds the field to the given layout and attaches no text watcher.
     */
    private void addTextViewAndEditText(LinearLayout dynamicLayout, int index) {
        // Create a new LayoutParams object for the text views
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int topMarginInDp = 25;
        // 25 dp is turned into pixels for the current screen density so the gap above each label
        // looks the same on every device.
        textViewParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMarginInDp, getResources().getDisplayMetrics());
        if (Utils.isValidString(subscriberTypeList.get(index).getInputCaption())) {
            // Create a TextView for the label
            TextView label = new TextView(this);
            label.setText(subscriberTypeList.get(index).getInputCaption());
            label.setLayoutParams(textViewParams);
            label.setTextAppearance(R.style.header_color_text);
            dynamicLayout.addView(label);
            if (Utils.isValidString(subscriberTypeList.get(index).getInputDescription())) {
                // Create an EditText for user input
                EditText input = new EditText(this);
                input.setId(index); // Use the subscriber type index as ID
                // The tag is "key;caption;regex". For example, key "applid", caption "Loan Id" and
                // an empty regex give "applid;Loan Id;", which split(";", -1) turns into three
                // parts with an empty third. A semicolon inside the key or caption would shift the
                // parts.
                input.setTag(subscriberTypeList.get(index).getKey() + ";" + subscriberTypeList.get(index).getInputCaption() + ";" +
                        subscriberTypeList.get(index).getRegEx());
                input.setHint(subscriberTypeList.get(index).getInputDescription());
                input.setTextAppearance(R.style.edit_text);
                input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                ));
                input.setSingleLine(true);
                input.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                input.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                input.setPadding(5, 5, 5, 5);
                input.setTextColor(ContextCompat.getColor(this, R.color.black));
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                input.setCursorVisible(true);
                input.setInputType(Utils.identifyInputType(subscriberTypeList.get(index).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(index).getRegEx()) + "type : " + subscriberTypeList.get(index).getInputDescription());
                // The LengthFilter stops typing at the length Utils derives from the regex, so the
                // regex check later sees input no longer than that.
                int maxLength = Utils.identifyMaxLength(subscriberTypeList.get(index).getRegEx());
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                // Add the EditText to the layout
                dynamicLayout.addView(input);

                // Add EditText to list
                editTextList.add(input);
            } else {
                Utils.logD("InputDescription is not valid");
            }
        } else {
            Utils.logD("InputCaption is not valid");
        }
    }


    /**
     * Same label and field construction as the other overload, but the field goes straight into
     * linearLayout and gets the text watcher, so editing any stacked field hides results fetched
     * for the old value.
     */
    private void addTextViewAndEditText(int i) {
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int topMarginInDp = 25;
        textViewParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMarginInDp, getResources().getDisplayMetrics());
        if (Utils.isValidString(subscriberTypeList.get(i).getInputCaption())) {
            // Create a TextView for the label
            TextView label = new TextView(this);
            label.setText(subscriberTypeList.get(i).getInputCaption());
            label.setLayoutParams(textViewParams);
            label.setTextAppearance(R.style.header_color_text);
            linearLayout.addView(label);
            if (Utils.isValidString(subscriberTypeList.get(i).getInputDescription())) {
                // Create an EditText for user input
                EditText input = new EditText(this);
                input.setId(i); // Use the subscriber type index as ID
                input.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" +
                        subscriberTypeList.get(i).getRegEx());
                input.setHint(subscriberTypeList.get(i).getInputDescription());
                input.addTextChangedListener(textWatcher);
                input.setTextAppearance(R.style.edit_text);
                input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,52, getResources().getDisplayMetrics())
                ));
                input.setSingleLine(true);
                input.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                input.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                input.setPadding(5,5,5,5);
                input.setTextColor(ContextCompat.getColor(this, R.color.black));
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                input.setCursorVisible(true);
                input.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : "+ Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) + "type : " +  subscriberTypeList.get(i).getInputDescription());
                int maxLength = Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx());
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                // Add the EditText to the layout
                linearLayout.addView(input);

                // Add EditText to list
                editTextList.add(input);
            }
            else{
                Utils.logD("InputDescription is not valid");
            }
        }
        else{
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * Walks linearLayout's direct children in order and turns every valid field into a key/value
     * attribute on a fresh request model. The mobile number is checked last. The first failure
     * shows a non-cancelable dialog and returns false, so the caller starts no fetch.
     */
    private boolean handleNextButtonClick() {
        // Check regex only for EditText views
        // Initialize the payworldCustomerDataRequestModel

        Utils.logD("handleNextButtonClick");
        payworldCustomerDataRequestModel = new PayworldCustomerDataRequestModel();
        payworldCustomerDataRequestModel.setPartnerCode(String.valueOf(operatorId));
        List<PayworldAttribute> payworldAttributeDataList = new ArrayList<>();

        // Collect data from the views
        Utils.logD("linearLayout.size() :" + linearLayout.getChildCount());
        // Labels are plain TextViews and match neither branch, so they are skipped. EditText is
        // tested only after Spinner, and the dynamic layout after a spinner is reached through the
        // spinner's branch.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {

            View view = linearLayout.getChildAt(i);

            if (view instanceof Spinner) {
                // Handle Spinner selection
                Spinner spinner = (Spinner) view;
                String selectedItem = (String) spinner.getSelectedItem();
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedItem);

                // Process dynamic layout associated with this Spinner
                View nextView;
                LinearLayout dynamicLayout = null;
                // The bounds check keeps a spinner that is the last child from reading past the
                // end; in that case dynamicLayout stays null and nothing is collected for it.
                if (i + 1 < linearLayout.getChildCount()) {
             nextView = linearLayout.getChildAt(i + 1);
                    if (nextView instanceof LinearLayout) {
                        dynamicLayout = (LinearLayout) nextView;
                    }
                }

                if (dynamicLayout != null) {
                    for (int j = 0; j < dynamicLayout.getChildCount(); j++) {
                        View innerView = dynamicLayout.getChildAt(j);
                        if (innerView instanceof EditText) {
                            EditText editText = (EditText) innerView;
                            String inputValue = editText.getText().toString();
                            // The -1 limit keeps trailing empty strings, so parts[2] exists even
                            // when the regex part is empty.
                            String[] parts = editText.getTag().toString().split(";", -1); // Retrieve key, caption and regex
                            Utils.logD("parts: "+Arrays.toString(parts));
                            Utils.logD("Outside of the if");

                            // Empty input is rejected for every field, including those with no
                            // regex, and the message uses the field's caption from parts[1].
                            if (Utils.isValidString(inputValue)) {
                                // An empty regex skips pattern matching, and any non-empty input
                                // is accepted as typed.
                                if (Utils.isValidString(parts[2])) {
                                    if (matchesRegex(inputValue,parts[2])) {
                                        // Reusing the model's existing list, or starting one on
                                        // the first attribute, makes all fields end up in a single
                                        // list in view order.
                                        if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                                            payworldAttributeDataList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                                        } else {
                                            payworldAttributeDataList = new ArrayList<>();
                                        }
                                        PayworldAttribute payworldAttributeData = new PayworldAttribute();
                                        payworldAttributeData.setKey(parts[0]);
                                        payworldAttributeData.setValue(inputValue);
                                        payworldAttributeDataList.add(payworldAttributeData);
                                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                                    } else {
                                        Utils.logD("Testlog1");
                                        errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                                        errDlg.setCancelable(false);
                                        errDlg.show();
                                        return false;
                                    }
                                } else {
                                    if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                                        payworldAttributeDataList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                                    } else {
                                        payworldAttributeDataList = new ArrayList<>();
                                    }
                                    PayworldAttribute payworldAttributeData = new PayworldAttribute();
                                    payworldAttributeData.setKey(parts[0]);
                                    payworldAttributeData.setValue(inputValue);
                                    payworldAttributeDataList.add(payworldAttributeData);
                                    payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                                }
                            } else {
                                Utils.logD("Testlog1");
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return false;
                            }
                        }
                    }
                }
            } else if (view instanceof EditText) {

                Utils.logD("Into editText part");
                // EditText handling outside of any dynamic layout
                EditText editText = (EditText) view;
                String inputValue = editText.getText().toString();
                String[] parts = editText.getTag().toString().split(";", -1); // Retrieve key, caption and regex
                Utils.logD("parts: "+Arrays.toString(parts));
                // matchesRegex runs here only to build the log text; the decision is made again
                // below.
                Utils.logD("Input for " + parts[0] + ": " + inputValue + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + parts[2] + " matched with regex :" + matchesRegex(inputValue, parts[2]));
                // The "applid" value is copied into Globals before it is validated, so a rejected
                // value can still be left there.
                if(parts != null && parts[0].equals("applid")){
                    Globals.codeValueofBajajCustomer = inputValue;
                }
                Utils.logD("Outside of the if");

                    if (Utils.isValidString(inputValue)) {
                        Utils.logD("Into 1st if");
                        if (Utils.isValidString(parts[2])) {
                            Utils.logD("Into 2nd if");
                            if (matchesRegex(inputValue,parts[2])) {
                                Utils.logD("Into 3rd if "+i);
                                Utils.logD("payworldCustomerDataRequestModel "+gson.toJson(payworldCustomerDataRequestModel)+" getPayworldAttributeDataList "+payworldCustomerDataRequestModel.getPayworldAttributeDataList());
                                Utils.logD("payworldCustomerDataRequestModel!=null "+(payworldCustomerDataRequestModel!=null)+" payworldCustomerDataRequestModel.getPayworldAttributeDataList()!=null"+(payworldCustomerDataRequestModel.getPayworldAttributeDataList()!=null));
                                // Same reuse-or-create step as the other branches, written with
                                // explicit null and size checks.
                                if (payworldCustomerDataRequestModel!=null && payworldCustomerDataRequestModel.getPayworldAttributeDataList()!=null && payworldCustomerDataRequestModel.getPayworldAttributeDataList().size()!=0) {
                                    Utils.logD("Into 4rth if");
                                    payworldAttributeDataList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                                } else {
                                    Utils.logD("Into else of 4rth if "+i);
                                    payworldAttributeDataList = new ArrayList<>();
                                }
                                PayworldAttribute payworldAttributeData = new PayworldAttribute();
                                Utils.logD("parts is "+Arrays.toString(parts));
                                Utils.logD("Parts[0] is "+parts[0]);
                                payworldAttributeData.setKey(parts[0]);
                                Utils.logD("below parts");
                                payworldAttributeData.setValue(inputValue);
                                payworldAttributeDataList.add(payworldAttributeData);
                                payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                            } else {
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return false;
                            }
                        } else {
                            Utils.logD("Into BIG ELSE part");
                            if (Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList())) {
                                payworldAttributeDataList = payworldCustomerDataRequestModel.getPayworldAttributeDataList();
                            } else {
                                payworldAttributeDataList = new ArrayList<>();
                            }
                            PayworldAttribute payworldAttributeData = new PayworldAttribute();
                            Utils.logD("parts list is "+parts);
                            payworldAttributeData.setKey(parts[0]);
                            payworldAttributeData.setValue(inputValue);
                            payworldAttributeDataList.add(payworldAttributeData);
                            payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                        }
                    } else {
                        errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], false, false, true);
                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                        errDlg.setCancelable(false);
                        errDlg.show();
                        return false;
                    }
            }
        }

            // Runs only after every field has passed. For example, "9876543210" passes (10
            // characters, first digit 9 ≥ 6), while "5876543210" fails on the first digit and
            // "98765" fails on length.
            String mobile = mobileNumber.getText().toString();
            if (Utils.isValidString(mobile) && mobile.length() == 10 && Integer.parseInt(mobile.charAt(0) + "") >= 6) {
                payworldCustomerDataRequestModel.setMobileNumber(mobile);
            } else {
                errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", false, false, true);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                errDlg.show();
                return false;
            }return true;


    }
    /**
     * Adds a "Consumer Data" heading and then one row per entry of the latest demand result's
     * consumer data. If that data is null, a "data is null" dialog is shown and the table stays
     * empty. The caller invokes this only while the layout has no children.
     */
    private void createTable(LinearLayout parentLayout) {
        Utils.logD("createTable");
        Utils.logD("Globals.payworldBajajCustomerResponseResultModel "+gson.toJson(Globals.payworldBajajCustomerResponseResultModel));
        if(Globals.payworldBajajCustomerResponseResultModel.getConsumerData()!=null){
            Utils.logD("Globals.payworldBajajCustomerResponseResultModel.getConsumerData()"+gson.toJson(Globals.payworldBajajCustomerResponseResultModel.getConsumerData()));
            parentLayout.setPadding(paddingInPx, paddingInPx, 0, paddingInPx);
            TextView consumerLabel = new TextView(this);
            consumerLabel.setText("Consumer Data");
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The label gets 25 dp above it and 5 dp below it, each converted to pixels for the
            // current screen density.
            labelParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
            labelParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            consumerLabel.setLayoutParams(labelParams);
            consumerLabel.setTextAppearance(R.style.header_color_text);
            parentLayout.addView(consumerLabel);


            // An unchecked cast of the consumer data to a string map. String.valueOf below renders
            // each value whatever its runtime type, and a null value appears as "null". Rows
            // follow the map's own iteration order.
            tableLayoutMap = (Map) Globals.payworldBajajCustomerResponseResultModel.getConsumerData();
            Utils.logD("tableLayoutMap "+tableLayoutMap);
            for (Map.Entry<String, String> entry : tableLayoutMap.entrySet()) {
                String key = entry.getKey();
                String value = String.valueOf(entry.getValue());

                addRow(parentLayout, key, value);
                Utils.logD("Key: " + key + ", Value: " + value);
            }

        }
        else{
            errDlg = new CustomDialog((Activity) context, "data is null", false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
        }

    }

    /**
     * Builds one horizontal row with key and value TextViews. Each has width 0 and weight 1, so
     * the two columns split the row in half and long text wraps inside its half.
     */
    private void addRow(LinearLayout parentLayout, String key, String value) {
        Utils.logD("addRow");
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The left margin of 3 is raw pixels, while top and right go through dpToPx as 5 dp and 15
        // dp.
        rowParams.setMargins(3, dpToPx(5), dpToPx(15), 0);
        row.setLayoutParams(rowParams);

        TextView txtKey = new TextView(this);
        txtKey.setText(key);
        txtKey.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        ));
        txtKey.setTextAppearance(R.style.text_small_17sp);

        TextView txtValue = new TextView(this);
        txtValue.setText(value);
        txtValue.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1
        ));
        txtValue.setTextAppearance(R.style.text_small_17sp);

        row.addView(txtKey);
        row.addView(txtValue);

        parentLayout.addView(row);
    }

    /**
     * Adds a labeled spinner after a demand fetch. For "partpayment" it offers EMI Reduction or
     * Tenure Reduction; for any other option it offers advance months 1 to 5. The parameter
     * shadows the field, and the log prints the field; onPostExecute sets both to the same value
     * before calling.
     */
    private void createDropdownAfterDemandFetch(String selectedOption) {
        Utils.logD("selected option is " + this.selectedOption);
        List<String> items = new ArrayList<>();
        TextView textView = new TextView(this);
        items.add("Select an option");
        if (selectedOption.equals("partpayment")) {
            textView.setText("Select your Choice");
            items.add("EMI Reduction");
            items.add("Tenure Reduction");
        } else {
            // The amount field is locked here because calculateTotalEmiAmount writes the advance
            // amount into it when a month is picked.
            amountEt.setEnabled(false);
            textView.setText("Select Advance EMI Month");
            items.add("1");
            items.add("2");
            items.add("3");
            items.add("4");
            items.add("5");

        }

        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setTextAppearance(R.style.header_color_text);
        linearLayoutOfExtraDropDown.addView(textView);

        // Add the spinner for the extra choice
        Spinner spinner = new Spinner(this);
        spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        ));
        spinner.setBackgroundResource(R.drawable.merchant_box);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items) {
            @Override
            public boolean isEnabled(int position) {
                // With the prompt disabled, the second button's check for "Select an option"
                // catches only the untouched initial state.
                return position != 0; // Disable the first item (prompt)
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and is reported on first layout, so it is ignored here.
                if (position != 0) {
                    Utils.logD("Emi month of advance emi " + spinner.getSelectedItem());

                    // For advance EMI the chosen month count sets the amount. For part payment the
                    // chosen text, "EMI Reduction" or "Tenure Reduction", is stored as the
                    // request's flexiType.
                    if (selectedOption.equals("advanceemi")) {

                        try {


                            // The items are "1" to "5", so this parse succeeds. The catch covers
                            // exceptions from calculateTotalEmiAmount, such as a non-integer
                            // minimum value.
                            calculateTotalEmiAmount(Integer.parseInt(spinner.getSelectedItem().toString()));

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    } else {
                        initiatePaymentRequestModel.setFlexiType(spinner.getSelectedItem().toString());
                    }
                    Utils.logD("Selected position is " + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        linearLayoutOfExtraDropDown.addView(spinner);
        Utils.logD("Added the spinner");
    }


    /**
     * One listener serves both buttons, told apart by view id: btn_next validates and fetches, and
     * btn_next_for_initiate_payment checks the amount and sends the payment.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_next) {
                Utils.logD("In btn_next");
                // A false result means a dialog is already showing, so only a log line is added.
                if (handleNextButtonClick()) {
                    String selectedPaymentType = "";

                    for (int i = 0; i < linearLayoutForPaymentType.getChildCount(); i++) {
                        View childView = linearLayoutForPaymentType.getChildAt(i);

                        if (childView instanceof Spinner) {
                            // If the view is a spinner, get the selected item
                            Spinner spinner = (Spinner) childView;
                            // Read after handleNextButtonClick has built the new request model, so
                            // the payment type goes onto that model.
                            selectedPaymentType = (String) spinner.getSelectedItem();
                            payworldCustomerDataRequestModel.setPaymentType(selectedPaymentType);
                            Utils.logD(selectedPaymentType);

                        } else {

                            Utils.logD("It is not spinner " + i);
                        }
                    }
                    Utils.logD("how many instances in linearlayoutforpaymenttype" + linearLayoutForPaymentType.getChildCount());
                    Utils.logD("Selected optn in listener is " + selectedOption);
                    // selectedPaymentType stays "" when linearLayoutForPaymentType holds no spinner, so
                    // the fetch then runs without a payment type. Only the prompt text itself blocks
                    // the fetch.
                    if (selectedPaymentType.equals("Select an option")) {
                        Utils.showSimpleAlert(BajajFinanceCustomerScreen.this, "Please select a payment type");
                    } else {
                        // Earlier results are cleared before the new fetch because DemandFetchData
                        // rebuilds the table only when tableLayout is empty.
                        tableLayout.removeAllViews();
                        linearLayoutOfExtraDropDown.removeAllViews();
                        amountLayout.setVisibility(View.GONE);
                        amountEt.setText("");
                        // A foreclosure or advance EMI result locked the field; the new one decides.
                        amountEt.setEnabled(true);
                        initiatePaymentRequestModel = new InitiatePaymentRequestModel();

                        // now make a call to the backend to get the data
                        new DemandFetchData().execute(payworldCustomerDataRequestModel);
                    }
                } else {
                    Utils.logD("Encountered an error");
                }
            } else if (view.getId() == R.id.btn_next_for_initiate_payment) {
                Utils.logD("btn_next_for_initiate_payment");
                Utils.logD("selected payment type is " + selectedOption);

                // Checks run in order: amount present, then within the fetched minimum and maximum
                // inclusive, then a valid mobile number; each failure shows an alert and sends
                // nothing. For example, with a minimum of 100 and a maximum of 50000, "100" passes
                // and "99.5" fails.
                if (Utils.isValidString(amountEt.getText().toString())) {
                    amount = Double.parseDouble(amountEt.getText().toString());
                    // The limits come from the most recent demand result stored in Globals, so
                    // this button depends on a completed fetch.
                    if (amount >= Globals.payworldBajajCustomerResponseResultModel.getMinAmt() && amount <= Globals.payworldBajajCustomerResponseResultModel.getMaxAmt()) {
                        Utils.logD("Mobile Number " + mobileNumber.getText().toString());
                        // Re-checks the mobile number because it can be edited after the fetch,
                        // using the same 10-digit, first-digit-at-least-6 rule as
                        // handleNextButtonClick.
                        if (mobileNumber.getText().toString().length() == 10 && Integer.parseInt(mobileNumber.getText().toString().charAt(0) + "") >= 6) {
                            if (selectedOption.equals("overdue")) {
                                initiatePaymentRequestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));

                            } else if (selectedOption.equals("partpayment")) {
                                // Part payment sends the bill info's flexiFlag as the EMI change
                                // flag, together with the typed amount.
                                initiatePaymentRequestModel.setEmiChangeFlag(Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo().getFlexiFlag());
                                initiatePaymentRequestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));

                            } else if (selectedOption.equals("advanceemi")) {
                                // For advance EMI the amount is the one parsed above, which
                                // calculateTotalEmiAmount wrote into the locked field.
                                initiatePaymentRequestModel.setDropAmount(amount);
                                Utils.logD("Everything is calculated from the method which is calculatetotalemi");

                            } else if (selectedOption.equals("foreclosure")) {
                                Utils.logD("foreclosure");
                                initiatePaymentRequestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));
                                // Foreclosure keeps the field locked at the value that
                                // onPostExecute filled in from the bill's maximum.
                                amountEt.setEnabled(false);
                            } else {
                                // For any other option no drop amount is set, and the request is
                                // still sent further below.
                                Utils.logD("SelectedOption is " + selectedOption);
                            }

                            initiatePaymentRequestModel.setMobileNumber(mobileNumber.getText().toString());
                            // The same constant 1319 is passed as the super-merchant id to the two
                            // fetch requests.
                            initiatePaymentRequestModel.setCorporateSuperMerchantId(1319);
                            initiatePaymentRequestModel.setBcLatitude(latitude);
                            initiatePaymentRequestModel.setBcLongitude(longitude);
                            initiatePaymentRequestModel.setIsCustomer(1);
                            initiatePaymentRequestModel.setCmsPartnerFlag(1);
                            initiatePaymentRequestModel.setPartnerCode(String.valueOf(operatorId));
                            // The login id is added only when one is stored under USERNAME_PREF.
                            String username = dataSource.shardPreferences.getValue("USERNAME_PREF");
                            if (Utils.isValidString(username)) {
                                initiatePaymentRequestModel.setBcLoginId(username);
                            }
                            initiatePaymentRequestModel.setSource("APP");
                            initiatePaymentRequestModel.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());
                            // The whole latest demand result goes with the request, including any
                            // emiNo that calculateTotalEmiAmount stored on it.
                            initiatePaymentRequestModel.setBajajCustomerResponse(Globals.payworldBajajCustomerResponseResultModel);

                            // Every option except part payment and advance EMI sends at once;
                            // those two go through the extra-spinner check first.
                            if (!selectedOption.equals("partpayment") && !selectedOption.equals("advanceemi")) {
                                new InitiatePaymentTask().execute(initiatePaymentRequestModel);
                            } else {
                                Utils.logD("econd check of partpayment and advanceemi");
                                // Index 1 is the spinner that createDropdownAfterDemandFetch adds
                                // after its label at index 0. The request is only sent once a real
                                // choice is made there. When no extra dropdown was built (part
                                // payment whose flexiFlag is not "N"), it is sent as it stands.
                                View secondChild = linearLayoutOfExtraDropDown.getChildAt(1);
                                if (secondChild instanceof Spinner) {
                                    Spinner spinner = (Spinner) secondChild;
                                    Utils.logD("selected item from spinner " + spinner.getSelectedItem());
                                    if (spinner.getSelectedItem().toString().equals("Select an option")) {
                                        Utils.showSimpleAlert(BajajFinanceCustomerScreen.this, "Please select an option");
                                    } else {
                                        new InitiatePaymentTask().execute(initiatePaymentRequestModel);
                                    }
                                } else {
                                    new InitiatePaymentTask().execute(initiatePaymentRequestModel);
                                }
                            }

                        } else {
                            Utils.showSimpleAlert(BajajFinanceCustomerScreen.this, "Enter a valid mobile number");
                        }


                    } else {
                        Utils.showSimpleAlert(BajajFinanceCustomerScreen.this, "Amount should be between " + Globals.payworldBajajCustomerResponseResultModel.getMinAmt() + " and " + Globals.payworldBajajCustomerResponseResultModel.getMaxAmt());
                    }

                } else {
                    Utils.showSimpleAlert(BajajFinanceCustomerScreen.this, "Enter a valid amount");
                }
            }
        }
    };

    /**
     * Loads the field definitions from the network. doInBackground sets the two list fields,
     * Globals and the cache only on full success, and otherwise leaves a distinct message in
     * Globals.lastErrMsg. onPostExecute builds the UI only if showErrorDialog found no message. An
     * invalid URL sets nothing, so BuildUi then runs on the existing lists.
     */
    class FetchCorporateData extends AsyncTask<Object, Object, Object> {
        PayworldCorporates payworldCorporates;

        @Override
        protected void onPreExecute() {
            // Clears any stale message so an earlier failure can't stop this run's UI from being
            // built.
            Globals.lastErrMsg = "";

            try {
                // Any open progress dialog is dismissed before a new one is shown, so only one
                // dialog is up at a time.
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception ex) {
                Utils.logE(ex.toString());
            }
        }

        @Override
        protected Object doInBackground(Object... params) {
            try {
                // getting the url
                String url = FingPayUtils.getpayworldCorporateUrl(operatorId);
                if (Utils.isValidString(url)) {
                    // A GET request with the device IMEI and the constant 1319; a null stream
                    // means no response to parse.
                    InputStream response = HttpRequest.getInputStreamFromUrl(url, context, Globals.imei, String.valueOf(1319));
                    if (response != null) {
                        Utils.logD("response is not null from backend");
                        GeneralResponse generalResponse = Utils.parseResponse(response, GeneralResponse.class, getApplicationContext());
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            if (generalResponse.isStatus()) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.getData() != null) {
                                    Utils.logD("data is not null");
                                    // The generic data is re-serialized and parsed again to turn
                                    // it into the typed corporate model.
                                    payworldCorporates = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldCorporates.class);
                                    if (payworldCorporates != null) {
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData attributesData = payworldCorporates.getAttributes();
                                        if (attributesData != null) {
                                            Utils.logD("attributes is not null");
                                            // Only when Utils.isValidArrayList accepts the
                                            // subscriber list are the fields, Globals, the cache
                                            // and the day stamp updated. saveData runs only on
                                            // this path.
                                            if (Utils.isValidArrayList((ArrayList) attributesData.getSubscriberType()) ) {
                                                    subscriberTypeList = attributesData.getSubscriberType();
                                                    paymentTypeValue = attributesData.getPaymentTypeValue();
                                                    Globals.bajajFinanceCustomerPayworldCorporateData = payworldCorporates;
                                                    saveData();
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
                                Globals.lastErrMsg = Utils.isValidString(generalResponse.getMessage()) ? generalResponse.getMessage() : getString(R.string.no_data);
                            }
                        } else {
                            Utils.logD("response is null after parsing");
                            Globals.lastErrMsg = "Error parsing response";
                        }

                    } else {
                        Utils.logD("response is null from backend");
                        // A message already set during the request, such as one from HttpRequest,
                        // is kept instead of the generic one.
                        if (!Utils.isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception ex) {
                // An exception's text is used only when no earlier message explains the failure.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = ex.toString();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            Utils.dismissProgressDialog();
            if (showErrorDialog()) {
                // BuildUi runs on the main thread, after the worker thread has set the lists.
                BuildUi();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Posts the customer-data request. On success it stores the typed result in Globals and
     * returns it. onPostExecute then shows the table, the amount area, the second button and,
     * depending on the payment type, a locked amount or an extra spinner.
     */
    class DemandFetchData extends AsyncTask<PayworldCustomerDataRequestModel,Object, PayworldBajajCustomerResponseResultModel>{
        PayworldBajajCustomerResponseResultModel payworldBajajCustomerResponseResultModel;


        @Override
        protected void onPreExecute() {
            Globals.lastErrMsg = "";

            try {
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception ex) {
                Utils.logE(ex.toString());
            }
        }

        @Override
        protected PayworldBajajCustomerResponseResultModel doInBackground(PayworldCustomerDataRequestModel... customerDataRequestModels) {
            // Starts as an empty model, so the task returns a non-null object on every failure
            // path unless Gson itself yields null.
            PayworldBajajCustomerResponseResultModel result = new PayworldBajajCustomerResponseResultModel();
            try {
                String url = FingPayUtils.getpayworldCorporateDemandFetchUrl();
                PayworldCustomerDataRequestModel model = customerDataRequestModels[0];
                if (Utils.isValidString(url) && model != null) {
                    String modelStr = gson.toJson(model);
                    if (Utils.isValidString(url)) {
                        // The request body is the serialized model, posted with the constant 1319
                        // as the super-merchant id.
                        InputStream response = HttpRequest.postDataWithCustomSuperMerchatId(url, modelStr, context, String.valueOf(1319));
                        if (response != null) {
                            Utils.logD("response is not null from backend");
                            GeneralResponse generalResponse = Utils.parseResponse(response, GeneralResponse.class, getApplicationContext());
                            if (generalResponse != null) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.isStatus()) {
                                    Utils.logD(generalResponse.toString());
                                    if (generalResponse.getData() != null) {
                                        Utils.logD("data is not null");
                                        // The generic data is re-serialized and parsed again to
                                        // get the typed result.
                                        payworldBajajCustomerResponseResultModel = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldBajajCustomerResponseResultModel.class);
                                        result = payworldBajajCustomerResponseResultModel;
                                        if (payworldBajajCustomerResponseResultModel!=null){
                                            Utils.logD("payworldBajajCustomerResponseResultModel is not null");
                                            Utils.logD("payworldBajajCustomerResponseResultModel "+gson.toJson(payworldBajajCustomerResponseResultModel));
                                            // Globals holds this result for createTable, the
                                            // second button's limits and fields, and
                                            // calculateTotalEmiAmount.
                                            Globals.payworldBajajCustomerResponseResultModel = payworldBajajCustomerResponseResultModel;
                                        }
                                        else{
                                            Utils.logD("payworldBajajCustomerResponseResultModel is null");
                                            Globals.lastErrMsg = "payworldBajajCustomerResponseResultModel is null";
                                        }

                                    } else {
                                        Utils.logD("data is null");
                                        Globals.lastErrMsg = getString(R.string.no_data);
                                    }
                                } else {
                                    Utils.logD("status is false");
                                    Globals.lastErrMsg = Utils.isValidString(generalResponse.getMessage()) ? generalResponse.getMessage() : getString(R.string.no_data);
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
            } catch (Exception ex) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = ex.toString();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(PayworldBajajCustomerResponseResultModel payworldBajajCustomerResponseResultModel) {
            Utils.dismissProgressDialog();
            // The result is used only when no error was reported; otherwise showErrorDialog has
            // shown the message and closed the progress dialog.
            if (showErrorDialog()) {
                Utils.logD("In onPostExecute");
                Utils.logD("Result is "+gson.toJson(payworldBajajCustomerResponseResultModel));
                if (payworldBajajCustomerResponseResultModel != null){
                    // selectedOption comes from the server's paymentType, and every
                    // option-specific branch after this uses it.
                    selectedOption = payworldBajajCustomerResponseResultModel.getPaymentType();
                    tableLayout.setVisibility(View.VISIBLE);
                    nextBtnForInitiatePayment.setVisibility(View.VISIBLE);

                    // The table is built only when the layout is empty. Both buttons' paths and
                    // the watchers clear it first, so each result is drawn once.
                    if (tableLayout.getChildCount() == 0) {
                        createTable(tableLayout);
                        Utils.logD("count is "+tableLayout.getChildCount());

                    }
                    else {
                        Utils.logD("The count of parentLayout.getChildCount is "+tableLayout.getChildCount());
                    }
                    amountLayout.setVisibility(View.VISIBLE);
                    // Foreclosure fills the amount with the bill's maximum value and locks it. If
                    // any part of that chain is missing, an alert is shown instead.
                    if (selectedOption.equals("foreclosure")){

                        if (Globals.payworldBajajCustomerResponseResultModel != null && Globals.payworldBajajCustomerResponseResultModel.getDirectData() != null && Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo() !=null && Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo().getMaxValue() !=null){
                            amountEt.setText(Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo().getMaxValue());
                            amountEt.setEnabled(false);
                        }
                        else {
                            Utils.showSimpleAlert(BajajFinanceCustomerScreen.this,"Please try again later..");
                        }
                    }
                    // && binds tighter than ||, so this reads as (part payment with flexiFlag "N")
                    // or advance EMI. Part payment with any other flexiFlag gets no extra spinner.
                    if (selectedOption.equals("partpayment") && payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo().getFlexiFlag().equals("N") || selectedOption.equals("advanceemi")){
                            createDropdownAfterDemandFetch(selectedOption);
                    }
                    else {
                        Utils.logD("selected option is "+selectedOption);
                    }
                }
                else {
                    Utils.logD("Result is null");
                }
            }
            super.onPostExecute(payworldBajajCustomerResponseResultModel);
        }
    }


    /**
     * Compiles the regex on every call and requires the whole input to match. For example,
     * "[0-9]{9}" accepts "123456789" but rejects "12345678" and "123456789x". An invalid pattern
     * throws PatternSyntaxException back to the caller.
     */
    public static boolean matchesRegex(String input, String regex) {
        // Compile the regex pattern
        Pattern pattern = Pattern.compile(regex);

        // Create a matcher with the input string
        Matcher matcher = pattern.matcher(input);

        // Check if the string matches the regex
        return matcher.matches();
    }

    /**
     * Returns the max of the first LengthFilter on the field, or Integer.MAX_VALUE when there is
     * none; only the validation log uses it.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }


    /**
     * Multiplies by screen density and rounds. For example, 15 dp at density 2.0 gives 30 px, and
     * 5 dp at 2.625 gives 13.125, rounded to 13.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Builds a fresh request from the amount field and the shared fields, without the
     * option-specific drop amount, flexiType or flag handling of the second button, and sends it.
     * Double.valueOf throws when the amount field is empty.
     */
    private void handleSubmitButtonClick() {
        InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();
        initiatePaymentRequestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));
        initiatePaymentRequestModel.setMobileNumber(mobileNumber.getText().toString());
        initiatePaymentRequestModel.setCorporateSuperMerchantId(1319);
        initiatePaymentRequestModel.setBcLatitude(latitude);
        initiatePaymentRequestModel.setBcLongitude(longitude);
        initiatePaymentRequestModel.setIsCustomer(1);
        initiatePaymentRequestModel.setCmsPartnerFlag(1);
        initiatePaymentRequestModel.setPartnerCode(String.valueOf(operatorId));
        String username = dataSource.shardPreferences.getValue("USERNAME_PREF");
        if (Utils.isValidString(username)){
            initiatePaymentRequestModel.setBcLoginId(username);
        }
        initiatePaymentRequestModel.setSource("APP");
        initiatePaymentRequestModel.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());
        initiatePaymentRequestModel.setBajajCustomerResponse(Globals.payworldBajajCustomerResponseResultModel);
        new InitiatePaymentTask().execute(initiatePaymentRequestModel);
    }

    /**
     * Posts the initiate-payment request and keeps the parsed reply in the initiatePaymentResponse
     * field. That field, and Globals for replies that don't carry code 10006, are what
     * onPostExecute and goNext read.
     */
    class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {

        @Override
        protected void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(InitiatePaymentRequestModel... initiatePaymentRequestModels) {
            try {
                String urlString = FingPayUtils.getInitiatePaymentUrl();
                // Stays "" when the URL is invalid or no model was passed, and then no request is
                // sent.
                String requestString = "";
                InitiatePaymentRequestModel initiatePaymentRequestModel = initiatePaymentRequestModels[0];
                if (Utils.isValidString(urlString)) {
                    if (initiatePaymentRequestModel != null) {
                        requestString = gson.toJson(initiatePaymentRequestModel);
                    }
                }
                if (Utils.isValidString(requestString)) {
                    Utils.logD(requestString);
                    // call backend
                    InputStream response = HttpRequest.postData(urlString, requestString, context);
                    if (response != null) {
                        initiatePaymentResponse = Utils.parseResponse(response, InitialPaymentGeneralResponse.class);
                        if (initiatePaymentResponse != null) {
                            Utils.logD(initiatePaymentResponse.toString());
                            // Code 10006 sets isLogout and takes the server message as the error,
                            // and the reply is not stored in Globals. Any other code stores it for
                            // goNext.
                            if (initiatePaymentResponse.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                                // we got token expiry case
                            } else {
                                Globals.initiatePaymentResponseModel = initiatePaymentResponse;

                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception ex) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = ex.toString();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Any message set in doInBackground is shown first, and the success or failure
            // handling below then does not run.
            if (showErrorDialog()) {

                // Dismissed here because showErrorDialog closes the progress dialog only when it
                // shows one.
                Utils.dismissProgressDialog();
                if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                    // Success needs both status true and a non-empty message. A true status with
                    // no message leaves the screen as it is, with no navigation.
                    if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }
                } else {
                    // On failure the server message is put in Globals.lastErrMsg and shown. A
                    // failed reply without a message only closes the progress dialog.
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
     * Copies the stored initiate-payment reply into a new Globals payment model for the OTP
     * screen, then starts CmsOtpScreen and finishes this activity. FLAG_ACTIVITY_FORWARD_RESULT
     * passes on any result this activity was asked to return, so the OTP screen answers the
     * original caller.
     */
    private void goNext() {
        Globals.paymentModelBajajCustomer = new ScanQrInitiatePaymentModel();
        if (Globals.initiatePaymentResponseModel != null) {
            // The login id is copied only when one is stored; the model is still sent on when it
            // is missing.
            if (dataSource.shardPreferences.getValue("USERNAME_PREF") != null) {
                Globals.paymentModelBajajCustomer.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
            } else {
                Utils.logD("dataSource.shardPreferences.getValue(Constants.USERNAME_PREF is null");
            }
            // Drop amount, mobile number and transaction id come from the server's reply rather
            // than from this screen's fields.
            Globals.paymentModelBajajCustomer.setDropAmount(Globals.initiatePaymentResponseModel.getData().getDropAmount());
            Globals.paymentModelBajajCustomer.setMobileNumber(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
            Globals.paymentModelBajajCustomer.setFingpayTxnId(Globals.initiatePaymentResponseModel.getData().getFingpayTxnId());
            Globals.paymentModelBajajCustomer.setCorporateSuperMerchantId(1319);
            Intent intent = new Intent(context,CmsOtpScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        } else {
            Utils.logD("Globals.initiatePaymentResponseModel is null");
        }
    }

    /**
     * Sets the amount to months × the bill's minimum value, parsed as an integer. For example, 3
     * months at "2500" writes "7500" into the amount field and stores emiNo 3 on the Globals
     * result. A minimum such as "2500.50" makes parseInt throw to the caller's catch, and the
     * field keeps its old text.
     */
    private void calculateTotalEmiAmount(Integer emiNo) {
        Utils.logD("calculateTotalEmiAmount");
        Integer emiAmount;
        if(Globals.payworldBajajCustomerResponseResultModel!=null && Globals.payworldBajajCustomerResponseResultModel.getDirectData()!=null && Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo()!=null && Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo().getMinValue()!=null){
            Utils.logD("model is not null so soetting amountEt");
            emiAmount = Integer.parseInt(Globals.payworldBajajCustomerResponseResultModel.getDirectData().getBillInfo().getMinValue());
            Utils.logD("Advance Emi amount is "+emiNo*emiAmount);
            amountEt.setText(emiNo*emiAmount+"");
            // emiNo is stored on the same Globals result object that the second button later
            // attaches to the payment request.
            Globals.payworldBajajCustomerResponseResultModel.setEmiNo(emiNo);
        }
        else{ 
            Utils.logD("model is null");
            Utils.showSimpleAlert(BajajFinanceCustomerScreen.this,"Please try again later.");
        }
    }


}
