/*
 * Screen that looks up a customer's outstanding demand on the server and then starts a payment
 * against it. On creation it reads the device location and fetches the operator's subscriber-type
 * definitions in a background task. When that fetch succeeds, input fields are built from the
 * definitions, either stacked in the container or behind a dropdown. The Next button validates
 * those fields and a 10-digit mobile number, then fetches the demand into Globals; the submit
 * button needs that demand, posts an initiate-payment request and opens CmsOtpScreen. All three
 * background tasks share Globals.lastErrMsg: each clears it first and fills it on failure, and
 * showErrorDialog consumes it, with its return value deciding whether the next step runs.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.selbetix.ubercms_bc_sdk.data.PayworldLAndTResponseDataModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldResponseConsumerDataModel;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BajajFinanceAgentScreen extends AppCompatActivity {

    /**
     * Wraps shared preferences for this screen: it supplies the agent login id for both requests
     * and stores the fetched corporate data as JSON.
     */
    private DataSource dataSource;
    private Context context;
    private EditText mobileNumber;
    private Button nextBtn;
    private Button nextBtnForInitiatePayment;
    private CustomDialog errDlg;
    /**
     * Written by InitiatePaymentTask on the background thread and read in its onPostExecute, which
     * decides from it whether to move on to the OTP screen.
     */
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    private Gson gson = new Gson();
    /**
     * Field definitions for the operator, set by FetchCorporateData or loadData. Every index used
     * elsewhere, the spinner position minus one and the EditText id, points into this list.
     */
    private List<PayworldSubscriberType> subscriberTypeList;
    /**
     * Sent as the partner code in both the demand and the payment request, and passed when
     * building the corporate-data URL.
     */
    private final int operatorId = 373;
    /**
     * Container for the generated inputs. handleNextButtonClick walks its direct children in
     * order, so the order in which views are added here matters.
     */
    private LinearLayout linearLayout;
    private List<EditText> editTextList = new ArrayList<>();
    /**
     * Remain 0.0 until the fused client reports a last known location. The payment request sends
     * whatever values are held when submit is pressed.
     */
    private double latitude = 0.0, longitude = 0.0;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationManager locationManager;
    private Geocoder geocoder;
    /**
     * 16dp converted once in onCreate and used as padding on all four sides of the container.
     */
    private int paddingInPx;
    private boolean isLogout = false;


    /**
     * Location is read straight away when GPS is on; otherwise the user is asked to enable it. The
     * subscriber-type fetch is started last, and the input fields appear only when that task
     * finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bajaj_finance_agent);
        context = this;
        // A new collection starts with no fetched demand: Proceed asks for a fetch first.
        Globals.payworldLAndTResponseDataModel = null;
        linearLayout = findViewById(R.id.linearLayoutContainer);
        dataSource = new DataSource(context);
        mobileNumber = findViewById(R.id.mobile_number_for_otp);
        nextBtn = findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);
        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        geocoder = new Geocoder(context, Locale.getDefault());
        // Only the GPS provider is checked. If it is off, the dialog is shown instead and
        // getLocation runs later from onActivityResult.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        } else {
            showAlertMessageLocationDisabled();
        }
        paddingInPx = dpToPx(16);
        linearLayout.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);

        getPayworldSubscriberTypeList();
    }

    /**
     * Shared by both buttons and dispatched by view id: btn_next validates and fetches the demand,
     * and btn_next_for_initiate_payment starts the payment.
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
     * used for initiate payment
     */
    private void handleSubmitButtonClick() {
        // Within this screen the demand is cleared in onCreate and before each fetch, and set only
        // when a fetch succeeds. This guard therefore blocks payment until a fetch has succeeded.
        if (Globals.payworldLAndTResponseDataModel == null) {
            Utils.showSimpleAlert(this, "Fetch the details first");
            return;
        }
        InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();
        // The agreement number becomes the corporate identifier and the recommended amount becomes
        // the drop amount.
        PayworldResponseConsumerDataModel demand = Globals.payworldLAndTResponseDataModel.getResult().getConsumerData();
        initiatePaymentRequestModel.setPartnerCode(String.valueOf(operatorId));
        initiatePaymentRequestModel.setMobileNumber(mobileNumber.getText().toString());
        initiatePaymentRequestModel.setCorporateIdentifier(demand.getAgreementNo());
        initiatePaymentRequestModel.setDropAmount(demand.getRecommendedAmtToPay());
        initiatePaymentRequestModel.setCorporateSuperMerchantId(1319);
        // The agent login id comes from the USERNAME_PREF preference. The coordinates are those
        // held at the moment the button is pressed, which may still be 0.0.
        initiatePaymentRequestModel.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
        initiatePaymentRequestModel.setBcLatitude(latitude);
        initiatePaymentRequestModel.setBcLongitude(longitude);
        initiatePaymentRequestModel.setIsCustomer(0);
        initiatePaymentRequestModel.setCmsPartnerFlag(1);
        initiatePaymentRequestModel.setSource("APP");
        // Globals.selectedCorporateModel is dereferenced here, so it has to be set before this
        // screen is used.
        initiatePaymentRequestModel.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());

        new InitiatePaymentTask().execute(initiatePaymentRequestModel);
    }

    /**
     * Fetches the subscriber types of the operator
     */
    private void getPayworldSubscriberTypeList() {
        // Stamps the call time through Utils and then starts FetchCorporateData; that task's
        // onPostExecute builds the input fields.
        Utils.logD("demand API called today");
        Utils.updateTimeStamp(context, "BAJAJ_FINANCE_AGENT_CALLED");

        Utils.logD("executing demand()");
        new FetchCorporateData().execute();

    }

    /**
     * Serialises the corporate data held in Globals with Gson and stores it under the same
     * preference key that loadData reads, so the definitions can be rebuilt from storage.
     */
    private void saveData() {
        // Converting corporate data to JSON string
        String json = gson.toJson(Globals.bajajFinanceAgentPayworldCorporateData);

        // Save JSON string to shared preferences
        dataSource.shardPreferences.set("BAJAJ_FINANCE_AGENT", json);
    }

    /**
     * Reverses saveData. The TypeToken tells Gson the target type, and the parsed object replaces
     * the Globals copy and refills subscriberTypeList from its attributes.
     */
    private void loadData() {
        // Retrieve JSON string from shared preferences
        String json = dataSource.shardPreferences.getValue("BAJAJ_FINANCE_AGENT");
        Type type = new TypeToken<PayworldCorporates>() {}.getType();

        Globals.bajajFinanceAgentPayworldCorporateData = gson.fromJson(json, type);
        subscriberTypeList = Globals.bajajFinanceAgentPayworldCorporateData.getAttributes().getSubscriberType();
    }

    /**
     * Shows the pending error message, returns true when no error dialog was shown
     */
    private boolean showErrorDialog() {
        // Returns true early, without a dialog, when the activity is finishing or the message is
        // null or empty. It also returns true if building the dialog throws.
        try {
            if (isFinishing()) {
                return true;
            }

            if (Globals.lastErrMsg == null) {
                return true;
            }

            if (Globals.lastErrMsg.length() <= 0) {
                return true;
            }

            errDlg = new CustomDialog((Activity) context, Globals.lastErrMsg, true, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));

            errDlg.setCancelable(false);
            // The message is cleared before the dialog is shown, so each error appears once; a
            // later call finds nothing pending.
            Globals.lastErrMsg = "";

            // The progress dialog is closed here, so a caller that gets false does not need to
            // close it.
            Utils.dismissProgressDialog();
        } catch (Exception e) {
            Utils.logE(e);
            return true;
        }

        // A failure to show the dialog is only logged. The method still returns false because the
        // message has already been consumed.
        try {
            errDlg.show();
        } catch (Exception e) {
            Utils.logE(e);
        }

        return false;
    }

    /**
     * Build Ui for subscriber
     */
    private void BuildUi() {
        // The first entry decides the layout. When its optionBy is a valid string, all types
        // become choices in one dropdown; otherwise each type gets its own label and field stacked
        // in the container. An empty list throws on get(0); the catch logs it and the screen is
        // left without fields.
        try {
            if (Utils.isValidString(subscriberTypeList.get(0).getOptionBy())) {
                createDropdown();
            } else {
                // Each index gets a label and possibly a field, and that field's id equals the
                // index.
                for (int index = 0; index < subscriberTypeList.size(); index++) {
                    addTextViewAndEditText(index);
                }
            }

        } catch (Exception e) {
            Utils.logD("error while building UI");
            e.printStackTrace();

        }
    }

    /**
     * create dropdown
     */
    private void createDropdown() {
        // create textview
        TextView textViewSpinner = new TextView(this);
        textViewSpinner.setText("Search By");
        textViewSpinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        textViewSpinner.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(textViewSpinner);

        // create spinner
        Spinner spinner = new Spinner(this);
        // 52dp high, the same height as the generated text fields.
        spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        ));

        spinner.setBackgroundResource(R.drawable.merchant_box);

        // Dropdown options
        List<String> options = new ArrayList<>();
        // Position 0 holds this hint, so entry k of subscriberTypeList sits at spinner position k
        // + 1.
        options.add("Select an option"); // Hint for the dropdown

        for (PayworldSubscriberType payworldSubscriberType : subscriberTypeList) {
            options.add(payworldSubscriberType.getInputCaption());
        }

        // Adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, options);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // Container for the fields of the selected option
        final LinearLayout dynamicLayout = new LinearLayout(this);
        // Holds only the fields of the currently chosen option.
        dynamicLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing first means only one option's field is present at a time. Choosing the
                // hint leaves the container empty, so Next then adds no attributes from it. For
                // example, position 2 maps to subscriberTypeList index 1.
                dynamicLayout.removeAllViews();
                if (position != 0) {
                    // add TextViews and EditText to the dynamic layout based on selected dropdown option
                    addTextViewAndEditText(dynamicLayout, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing for now
            }
        });

        // The spinner is added immediately before dynamicLayout because handleNextButtonClick
        // reads the child right after a spinner as its field container. This order must be kept.
        linearLayout.addView(spinner);
        linearLayout.addView(dynamicLayout);
    }

    /**
     * Builds the label and input for subscriberTypeList entry i inside curLayout; the overload
     * below does the same directly in the main container. The label needs a valid caption, and the
     * field also needs a valid description. Otherwise only a log line is written, and nothing or
     * only the label is added.
     */
    private void addTextViewAndEditText(LinearLayout curLayout, int i) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 25dp gap above each label, converted to pixels for the current screen.
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        if (Utils.isValidString(subscriberTypeList.get(i).getInputCaption())) {

            // Create a TextView dynamically
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(i).getInputCaption());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);

            curLayout.addView(textView);

            if (Utils.isValidString(subscriberTypeList.get(i).getInputDescription())) {
                // Create a EditText dynamically
                EditText editText = new EditText(this);
                // The id is the list index, so in the stacked layout the fields carry ids 0, 1, 2
                // in list order.
                editText.setId(i);

                // The tag packs key, caption and regex separated by semicolons, for example
                // "acc;Account No;[0-9]{12}". handleNextButtonClick splits it back to name the
                // attribute, word the error and validate the text.
                editText.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx());
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                editText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                ));
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);

                // The keyboard type and the maximum length are both computed by Utils from this
                // entry's regex.
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) + "type : " + subscriberTypeList.get(i).getInputDescription());
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()));
                editText.setFilters(filterArray);
                curLayout.addView(editText);
                editTextList.add(editText);
            } else {
                Utils.logD("InputDescription is not valid");
            }
        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * Same construction as the overload above, but the views go straight into linearLayout. It is
     * used when there is no dropdown, so each field is a direct child that the Next handler's
     * EditText branch finds.
     */
    private void addTextViewAndEditText(int i) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        if (Utils.isValidString(subscriberTypeList.get(i).getInputCaption())) {

            // Create a TextView dynamically
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(i).getInputCaption());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);

            linearLayout.addView(textView);

            if (Utils.isValidString(subscriberTypeList.get(i).getInputDescription())) {
                // Create a EditText dynamically
                EditText editText = new EditText(this);
                editText.setId(i);

                editText.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx());
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                editText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                ));
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);

                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) + "type : " + subscriberTypeList.get(i).getInputDescription());
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()));
                editText.setFilters(filterArray);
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
     * Collects one attribute per generated field by scanning the container's direct children in
     * order. A spinner's fields are read from the layout that follows it, while a stacked field is
     * read directly. The first empty or non-matching field shows "Enter valid <caption>" and
     * aborts without a request. Once every field passes, the mobile number is checked and
     * DemandFetchData is started.
     */
    private void handleNextButtonClick() {
        PayworldCustomerDataRequestModel customerDataRequest = new PayworldCustomerDataRequestModel();
        customerDataRequest.setPartnerCode(String.valueOf(operatorId));

        // Check all children in the LinearLayout
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childView = linearLayout.getChildAt(i);

            // Check if the child is a Spinner
            if (childView instanceof Spinner) {
                Spinner spinner = (Spinner) childView;
                // The selected text is only logged. Which fields are read is decided by what the
                // following container holds.
                String selectedItem = (String) spinner.getSelectedItem();
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedItem);

                // After selecting a Spinner option, proceed to check the next child for an EditText
                LinearLayout nestedLayout = null;
                // The bounds are checked before the next child is read, so a spinner that was
                // added last yields no container and no attributes.
                if (i + 1 < linearLayout.getChildCount() && linearLayout.getChildAt(i + 1) instanceof LinearLayout) {
                    nestedLayout = (LinearLayout) linearLayout.getChildAt(i + 1);
                }

                // If a nested layout is found, check for an EditText inside it
                if (nestedLayout != null) {
                    for (int j = 0; j < nestedLayout.getChildCount(); j++) {
                        View nestedChild = nestedLayout.getChildAt(j);
                        // Only EditText children of the container are validated; the label
                        // TextView in front of each field is passed over.
                        if (nestedChild instanceof EditText) {
                            EditText editText = (EditText) nestedChild;
                            String input = editText.getText().toString();
                            // The -1 limit keeps trailing empty parts, so a field with no regex
                            // still yields three entries: "acc;Account No;" splits to ["acc",
                            // "Account No", ""]. Without it the trailing empty string is dropped
                            // and parts[2] throws.
                            String[] parts = editText.getTag().toString().split(";", -1);

                            Utils.logD("parts: " + Arrays.toString(parts));
                            Utils.logD("Input for " + parts[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) +
                                    " regex: " + parts[2] + " matched with regex :" + matchesRegex(input, parts[2]));

                            // There are three outcomes. Empty input fails, non-empty input with an
                            // empty regex is accepted as typed, and input with a regex must match
                            // it in full.
                            if (Utils.isValidString(input)) {
                                if (Utils.isValidString(parts[2])) {
                                    if (matchesRegex(input, parts[2])) {
                                        // OK
                                        List<PayworldAttribute> tempList;
                                        // Reuses the request's list when Utils.isValidArrayList
                                        // accepts it, otherwise starts a new one, and stores it
                                        // back. Attributes therefore accumulate in screen order.
                                        if (Utils.isValidArrayList((ArrayList) customerDataRequest.getPayworldAttributeDataList())) {
                                            tempList = customerDataRequest.getPayworldAttributeDataList();
                                        } else {
                                            tempList = new ArrayList<>();
                                        }

                                        PayworldAttribute attribute = new PayworldAttribute();
                                        attribute.setKey(parts[0]);
                                        attribute.setValue(input);
                                        tempList.add(attribute);
                                        customerDataRequest.setPayworldAttributeDataList(tempList);

                                    } else {
                                        // The error names the field by its caption from the tag.
                                        // Returning here stops the scan, so nothing is sent.
                                        errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], true, false, true);
                                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                                        errDlg.setCancelable(false);
                                        errDlg.show();
                                        return;
                                    }

                                } else {
                                    List<PayworldAttribute> tempList;
                                    if (Utils.isValidArrayList((ArrayList) customerDataRequest.getPayworldAttributeDataList())) {
                                        tempList = customerDataRequest.getPayworldAttributeDataList();
                                    } else {
                                        tempList = new ArrayList<>();
                                    }

                                    PayworldAttribute attribute = new PayworldAttribute();
                                    attribute.setKey(parts[0]);
                                    attribute.setValue(input);
                                    tempList.add(attribute);
                                    customerDataRequest.setPayworldAttributeDataList(tempList);

                                }
                            } else {
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], true, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return;
                            }
                        }
                    }
                }
            }

            // Check if the child is an EditText (if the Spinner doesn't directly change the layout)
            else if (childView instanceof EditText) {
                // Stacked layout: each generated field is a direct child and goes through the same
                // rules as in the dropdown branch.
                EditText editText = (EditText) childView;
                String input = editText.getText().toString();
                // Split with a limit of -1 for the same reason as in the dropdown branch, which
                // keeps an empty regex slot at index 2.
                String[] parts = editText.getTag().toString().split(";", -1);
                Utils.logD("parts: " + Arrays.toString(parts));
                Utils.logD("Input for " + parts[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) +
                        " regex: " + parts[2] + " matched with regex :" + matchesRegex(input, parts[2]));

                if (Utils.isValidString(input)) {
                    if (Utils.isValidString(parts[2])) {
                        if (matchesRegex(input, parts[2])) {
                            // OK
                            List<PayworldAttribute> tempList;
                            if (Utils.isValidArrayList((ArrayList) customerDataRequest.getPayworldAttributeDataList())) {
                                tempList = customerDataRequest.getPayworldAttributeDataList();
                            } else {
                                tempList = new ArrayList<>();
                            }

                            PayworldAttribute attribute = new PayworldAttribute();
                            attribute.setKey(parts[0]);
                            attribute.setValue(input);
                            tempList.add(attribute);
                            customerDataRequest.setPayworldAttributeDataList(tempList);

                        } else {
                            errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], true, false, true);
                            errDlg.setTitle(getString(R.string.alert_dialog_title));
                            errDlg.setCancelable(false);
                            errDlg.show();
                            return;
                        }

                    } else {
                        List<PayworldAttribute> tempList;
                        if (Utils.isValidArrayList((ArrayList) customerDataRequest.getPayworldAttributeDataList())) {
                            tempList = customerDataRequest.getPayworldAttributeDataList();
                        } else {
                            tempList = new ArrayList<>();
                        }

                        PayworldAttribute attribute = new PayworldAttribute();
                        attribute.setKey(parts[0]);
                        attribute.setValue(input);
                        tempList.add(attribute);
                        customerDataRequest.setPayworldAttributeDataList(tempList);

                    }

                } else {
                    errDlg = new CustomDialog((Activity) context, "Enter valid " + parts[1], true, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return;
                }
            }
        }

        String mobile = mobileNumber.getText().toString();
        // The mobile number must be exactly 10 characters. "9876543210" passes, while "98765" or
        // an 11-digit number shows the error and stops before any request.
        if (Utils.isValidString(mobile) && mobile.length() == 10) {
            customerDataRequest.setMobileNumber(mobile);
        } else {
            errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", true, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
            return;
        }

        // Only the request is built here. The task stores the response in Globals, and submit
        // reads it from there.
        new DemandFetchData().execute(customerDataRequest);
    }

    /**
     * Returns the limit of the first LengthFilter found. Fields built here carry exactly one, set
     * from the regex, and Integer.MAX_VALUE stands for no limit. It is called only to build the
     * debug log lines.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        InputFilter[] filters = editText.getFilters();

        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }

        return Integer.MAX_VALUE; // Default to no maximum length limit if no LengthFilter is set
    }

    /**
     * Uses Matcher.matches, so the whole input must fit the pattern. With "[0-9]{4}", "1234"
     * matches but "12345" does not, although find would accept it. The pattern is compiled on
     * every call, and a malformed one raises PatternSyntaxException to the caller.
     */
    public static boolean matchesRegex(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Posts the validated attributes and mobile number to the demand-fetch URL. On success it
     * leaves the parsed demand in Globals for handleSubmitButtonClick; any failure is reported
     * only through Globals.lastErrMsg.
     */
    class DemandFetchData extends AsyncTask<PayworldCustomerDataRequestModel, Object, Object> {

        @Override
        protected void onPreExecute() {
            // Cleared before the request, so only messages raised during this task are shown
            // afterwards, and only the demand this fetch returns can be paid.
            Globals.lastErrMsg = "";
            Globals.payworldLAndTResponseDataModel = null;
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
                String payworldDemandFetchDataUrl = FingPayUtils.getpayworldCorporateDemandFetchUrl();
                PayworldCustomerDataRequestModel customerDataRequest = params[0];
                // Nothing is sent when the URL is empty or no request was passed. The task then
                // ends with no demand and no error message, so onPostExecute shows nothing.
                if (Utils.isValidString(payworldDemandFetchDataUrl) && customerDataRequest != null) {

                    //Converting modal to json format
                    String jsonToPass = gson.toJson(customerDataRequest);

                    if (Utils.isValidString(payworldDemandFetchDataUrl)) {
                        // Sent with 1319 as the custom super-merchant argument, the same value the
                        // payment request carries.
                        InputStream response = HttpRequest.postDataWithCustomSuperMerchatId(
                                payworldDemandFetchDataUrl, jsonToPass, context, String.valueOf(1319));

                        if (response != null) {
                            Utils.logD("response is not null from backend");
                            GeneralResponse generalResponse = Utils.parseResponse(response, GeneralResponse.class, getApplicationContext());

                            if (generalResponse != null) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.isStatus()) {
                                    Utils.logD(generalResponse.toString());
                                    if (generalResponse.getData() != null) {
                                        Utils.logD("data is not null");
                                        // getData is serialised back to JSON and parsed again, so
                                        // Gson produces the typed demand model from the generic
                                        // response body.
                                        PayworldLAndTResponseDataModel payworldLAndTResponseDataModel = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldLAndTResponseDataModel.class);
                                        if (payworldLAndTResponseDataModel != null) {
                                            Utils.logD("payworldLAndTResponseDataModel is not null");
                                            // Stored only on this path. Every other outcome leaves
                                            // the demand null, as set in onPreExecute, so submit
                                            // stays blocked.
                                            Globals.payworldLAndTResponseDataModel = payworldLAndTResponseDataModel;
                                        } else {
                                            Utils.logD("payworldLAndTResponseDataModel is null");
                                            Globals.lastErrMsg = "payworldLAndTResponseDataModel is null";
                                        }
                                    } else {
                                        Utils.logD("data is null");
                                        Globals.lastErrMsg = getString(R.string.no_data);
                                    }
                                } else {
                                    Utils.logD("status is false");
                                    // A false status uses the server's message when there is one,
                                    // and the no_data string otherwise.
                                    Globals.lastErrMsg = Utils.isValidString(generalResponse.getMessage()) ? generalResponse.getMessage() : getString(R.string.no_data);
                                }
                            } else {
                                Utils.logD("response is null after parsing");
                                Globals.lastErrMsg = "Error parsing response";
                            }
                        } else {
                            Utils.logD("response is null from backend");
                            // A null stream keeps any message already set during this task and
                            // only otherwise falls back to response_null. The catch below follows
                            // the same rule.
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
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // The result of showErrorDialog is not used here. On success nothing else happens, and
            // the user presses submit next.
            Utils.dismissProgressDialog();
            showErrorDialog();

            super.onPostExecute(result);
        }
    }

    /**
     * Downloads the operator's corporate definition with a GET, passing Globals.imei and 1319 to
     * the request helper. The definition is kept only when it contains a subscriber-type list that
     * Utils accepts.
     */
    class FetchCorporateData extends AsyncTask<Object, Object, Object> {

        @Override
        protected void onPreExecute() {
            // Cleared before the fetch, so the check in onPostExecute reflects only this task.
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
                // The URL is built from operatorId. An empty URL skips the request and records no
                // error, so onPostExecute still calls BuildUi with whatever subscriberTypeList
                // holds.
                String payworldLAndTUrl = FingPayUtils.getpayworldCorporateUrl(operatorId);
                if (Utils.isValidString(payworldLAndTUrl)) {

                    InputStream response = HttpRequest.getInputStreamFromUrl(payworldLAndTUrl, context, Globals.imei, String.valueOf(1319));

                    if (response != null) {
                        Utils.logD("response is not null from backend");
                        GeneralResponse generalResponse = Utils.parseResponse(response, GeneralResponse.class, getApplicationContext());

                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            if (generalResponse.isStatus()) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.getData() != null) {
                                    Utils.logD("data is not null");
                                    PayworldCorporates payworldCorporates = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldCorporates.class);
                                    if (payworldCorporates != null) {
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData payworldAttributesData = payworldCorporates.getAttributes();
                                        if (payworldAttributesData != null) {
                                            Utils.logD("attributes is not null");
                                            // When Utils.isValidArrayList accepts the list, the
                                            // field, the Globals copy and the stored JSON are
                                            // updated together. Otherwise an error is recorded and
                                            // nothing is kept.
                                            if (Utils.isValidArrayList((ArrayList) payworldAttributesData.getSubscriberType())) {
                                                subscriberTypeList = payworldAttributesData.getSubscriberType();
                                                // The Globals copy is what saveData serialises, so
                                                // it must be assigned before the save.
                                                Globals.bajajFinanceAgentPayworldCorporateData = payworldCorporates;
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
                        if (!Utils.isValidString(Globals.lastErrMsg)) {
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
        protected void onPostExecute(Object result) {

            Utils.dismissProgressDialog();

            // BuildUi runs only when showErrorDialog showed nothing, so a failed fetch leaves an
            // error dialog and an empty form.
            if (showErrorDialog()) {
                BuildUi();
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Async task class to get json by making HTTP Request
     */
    class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {

        /**
         * Posts the payment request and keeps the response in initiatePaymentResponse for
         * onPostExecute. The progress dialog is reset and the error text cleared first, so only
         * this payment's errors are reported.
         */
        @Override
        protected void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(InitiatePaymentRequestModel... params) {

            try {
                String initiatePaymentUrl = FingPayUtils.getInitiatePaymentUrl();

                // jsonToPass stays empty when the URL is missing or no request was given, and the
                // empty string then skips the post.
                String jsonToPass = "";
                InitiatePaymentRequestModel initiatePaymentRequestModel = params[0];

                if (Utils.isValidString(initiatePaymentUrl) && initiatePaymentRequestModel != null) {

                    //Converting modal to json format
                    jsonToPass = gson.toJson(initiatePaymentRequestModel);
                }

                if (Utils.isValidString(jsonToPass)) {
                    Utils.logD(jsonToPass);
                    InputStream response = HttpRequest.postData(initiatePaymentUrl, jsonToPass, context);

                    if (response != null) {
                        // Kept in the field in every case, so onPostExecute can read the status
                        // and message even for the 10006 case, which is not copied to Globals.
                        initiatePaymentResponse = Utils.parseResponse(response, InitialPaymentGeneralResponse.class);
                        if (initiatePaymentResponse != null) {
                            Utils.logD(initiatePaymentResponse.toString());

                            // user logged in from a different device
                            if (initiatePaymentResponse.getStatusCode() == 10006L) {
                                // The server's message becomes the pending error, so onPostExecute
                                // shows it instead of proceeding.
                                isLogout = true;
                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                            } else {
                                // Only responses with codes other than 10006 go into Globals, and
                                // goNext reads the response stored there.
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

            // When an error was pending, showErrorDialog has already shown it and closed the
            // progress dialog, and nothing else happens. Otherwise the flow proceeds only when the
            // status is true and the message is non-empty. The transaction id is copied to Globals
            // before goNext reads the stored response.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                if ((initiatePaymentResponse != null) && initiatePaymentResponse.isStatus()) {
                    if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }
                } else {
                    // A false status clears any stale text. The server's message, when there is
                    // one, is then shown through the same dialog path; without a message no dialog
                    // appears.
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
     * Multiplies by the display density and rounds: 16dp is 32px at density 2.0 and 42px at
     * density 2.625.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Reads the fused provider's last known location only, with no fresh request, and a null
     * result leaves the coordinates at their current values. Without fine-location permission it
     * asks for it, and the grant path calls this method again.
     */
    public void getLocation() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
            });
        } else {
            requestPermission();
        }
    }

    /**
     * Request code 10 is the one onRequestPermissionsResult checks.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a single granted result counts. On denial the coordinates are left as they are, so
        // a later payment sends 0.0 unless a location was read earlier.
        if (requestCode == 10) {
            if ((grantResults.length == 1)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Permission are granted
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
        // GPS is checked again because the user may come back from settings without turning it on,
        // and in that case nothing happens.
        if (requestCode == 11 && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        }
    }

    /**
     * Yes opens the system location settings under request code 11, which onActivityResult
     * handles. No cancels the dialog and finishes the activity.
     */
    private void showAlertMessageLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Device location is turned off, " + "Turn on the device location," + " Do you want to turn on Location?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11);
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        finish();
                    }
                });
        builder.create().show();
    }

    /**
     * Copies the login id, plus the amount, mobile number and transaction id from the stored
     * payment response, into a new payment model in Globals. It then opens CmsOtpScreen.
     */
    private void goNext() {
        Globals.paymentModelBajajAgent = new ScanQrInitiatePaymentModel();
        Globals.paymentModelBajajAgent.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
        Globals.paymentModelBajajAgent.setDropAmount(Globals.initiatePaymentResponseModel.getData().getDropAmount());
        Globals.paymentModelBajajAgent.setMobileNumber(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
        Globals.paymentModelBajajAgent.setFingpayTxnId(Globals.initiatePaymentResponseModel.getData().getFingpayTxnId());
        Globals.paymentModelBajajAgent.setCorporateSuperMerchantId(1319);
        Intent intent = new Intent(context, CmsOtpScreen.class);
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target on to the new screen.
        // finish then removes this screen, so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
