/*
 * Shows demand rows in a RecyclerView one page at a time and lets the user move on to
 * EurekaForbesDenominationScreen with the displayed total. onCreate resets the shared paging state
 * in Globals (page counter, checkbox list, total) and binds the most recently fetched page. The
 * next button posts a JSON request through EmpDetailsTask1. That task stores each new page in
 * Globals.mapForPrev under a raised Globals.click and merges its rows into
 * Globals.eurekaDemandFetchResponseData. The prev button steps click back and rebinds a stored
 * page without a network call, while fetch errors travel from the background thread in
 * Globals.lastErrMsg to a dialog shown after the task ends.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesAdapterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandFetchRequestModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandFetchResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesGeneralResponseModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging state (current page number, stored pages, checkbox states, running total, last error
 * message) lives in static Globals fields rather than in the activity, so EmpDetailsTask1, the
 * click listener and later screens all read and write the same values.
 */
public class EurekaForbesMerchantDetailsScreen extends Activity {
    Button btn_next;
    private Context context;
    TextView versionTv, screenTv, all_amount_tv;
    private EurekaForbesMerchantDetailsAdapter eurekaForbesMerchantDetailsAdapter, eurekaForbesMerchantDetailsAdapter_new;
    RecyclerView recyclerView, empDetailListRV;
    private Button next, prev;
    private String imei, superMerchId;
    private String employeeId;
    private Double latitude, longitude;
    private EditText amount_et_id, jos_no_et_id, BA_Code_et_id, Customer_Code_id, amount_et_id2, jos_no_et_id2, BA_Code_et_id2, Customer_Code_id2, amount_et_id3, jos_no_et_id3, BA_Code_et_id3, Customer_Code_id3, amount_et_id4, jos_no_et_id4, BA_Code_et_id4, Customer_Code_id4, amount_et_id5, jos_no_et_id5, BA_Code_et_id5, Customer_Code_id5;
    private boolean isLogout = false;
    private CustomDialogRnfi errDlg;
    double total = 0;
    private Gson gson = new Gson();
    private String mobileNumber;
    private String fixedLetter = "S";
    /**
     * Holds the label of the field that failed the last row check in Allchecks, or an empty string
     * when the row passed or was only partly filled.
     */
    private String errorMsg = "";
    /**
     * A copy of Globals.totalAmount taken each time an adapter is attached; all_amount_tv is drawn
     * from this copy only once, at the end of onCreate's binding.
     */
    protected int totalAmount = 0;
    private List<EurekaForbesAdapterModel> memberList;
    /**
     * Rebuilt by checks on each call, with one request model appended per row that passes
     * Allchecks, in row order.
     */
    private List<EurekaForbesDemandReqModel> listOfDemands;
    TextView empCode;
    /**
     * Rows of the last successful page fetch; set to null in onPreExecute, so onPostExecute
     * rebinds the list only when the current fetch filled it.
     */
    private List<EurekaDemandFetchResponseData> detailModel1;
    CheckBox chkbx;
    private List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData;


    private TextWatcher amount1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String amount = amount_et_id.getText().toString().trim();


            if (Utils.isValidString(amount)) {
                int amount1 = Integer.parseInt(amount);
                total = total + amount1;

                setTotal();


            } else {
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


private TextWatcher amount2TextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String amount = amount_et_id2.getText().toString().trim();


        if (Utils.isValidString(amount)) {
            int amount1 = Integer.parseInt(amount);
            total = total + amount1;

            setTotal();


        } else {
            setTotal();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
};

    private TextWatcher amount3TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String amount = amount_et_id3.getText().toString().trim();


            if (Utils.isValidString(amount)) {
                int amount1 = Integer.parseInt(amount);
                total = total + amount1;

                setTotal();


            } else {
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private TextWatcher amount4TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String amount = amount_et_id4.getText().toString().trim();


            if (Utils.isValidString(amount)) {
                int amount1 = Integer.parseInt(amount);
                total = total + amount1;

                setTotal();


            } else {
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher amount5TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String amount = amount_et_id5.getText().toString().trim();


            if (Utils.isValidString(amount)) {
                int amount1 = Integer.parseInt(amount);
                total = total + amount1;

                setTotal();


            } else {
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eureka_forbes_merchant_detailss_screen);
        context = this;
        // The total starts at zero on every entry, so btn_next stays blocked until
        // Globals.totalAmount is raised again.
        Globals.totalAmount = 0;
        memberList = new ArrayList<>();
        btn_next = findViewById(R.id.btn_next);
        versionTv = findViewById(R.id.tv_version);
        all_amount_tv = findViewById(R.id.all_amount_tv);
        next = findViewById(R.id.next_ten);
        next.setVisibility(View.VISIBLE);
        next.setOnClickListener(listener);
        empCode = findViewById(R.id.empCode);
        prev = findViewById(R.id.prev_ten);
        prev.setOnClickListener(listener);
        Globals.ErrCompleted =false;
        // click counts fetched pages and is reset here, so the following check always holds: prev
        // starts hidden with no listener until onPostExecute sees a second page.
        Globals.click = 0;
        if (Globals.click == 0) {
            prev.setVisibility(View.GONE);
            prev.setOnClickListener(null);
        }

        Intent detailsIntent = getIntent();
        if (detailsIntent != null) {
            String eId = detailsIntent.getStringExtra("EMPLOYEED_ID");

            if (eId != null) {
                empCode.setText(eId);
            }
        }
        chkbx = findViewById(R.id.check_box);
        empDetailListRV = findViewById(R.id.details);
        // One unticked entry per row already in the shared list keeps checkBoxList index-aligned
        // with Globals.eurekaDemandFetchResponseData; EmpDetailsTask1 appends to both together for
        // each new row.
        Globals.checkBoxList = new ArrayList<>();
        for (int i = 0; i < Globals.eurekaDemandFetchResponseData.size(); i++) {
            Globals.checkBoxList.add(false);
        }
        String version = Utils.getVersion(context);

        if (Utils.isValidString(version)) {
            versionTv.setText("Version : " + version);
        }

        screenTv = findViewById(R.id.tv_screen_name);
        screenTv.setText(R.string.Eureka_Forbes);


        EurekaDemandFetchResponseData eurekaDemandFetchResponseData1 = new EurekaDemandFetchResponseData();
        eurekaDemandFetchResponseData1.setEmpCode("9113455");
        eurekaDemandFetchResponseData1.setEmpName("Test User");
        eurekaDemandFetchResponseData1.setContactNo("9000000000");
        eurekaDemandFetchResponseData1.setJosOrder("1903");
        eurekaDemandFetchResponseData1.setCollectionID("s02939361");
        eurekaDemandFetchResponseData1.setCollectionAmount("2");
        eurekaDemandFetchResponseData1.setPaymentType("3000");
        eurekaDemandFetchResponseData1.setSapCustomerID("cash");
        eurekaDemandFetchResponseData1.setSapSalesOrder("6001938584");
        eurekaDemandFetchResponseData1.setPaidAmount(123.3);


        eurekaDemandFetchResponseData = new ArrayList<>();
        eurekaDemandFetchResponseData.add(eurekaDemandFetchResponseData1);


        // Paid amounts are seeded and an adapter attached only when Utils.isValidArrayList accepts
        // the shared list; otherwise the RecyclerView gets no adapter here.
        if (Utils.isValidArrayList((ArrayList) Globals.eurekaDemandFetchResponseData)) {
            Utils.logD("length" + Globals.eurekaDemandFetchResponseData.size());
            for (int j=0;j<Globals.eurekaDemandFetchResponseData.size();j++) {
                // Each row's paid amount starts as its collection amount parsed as a double, e.g.
                // "250" gives 250.0; a collection amount that is not numeric makes
                // Double.parseDouble throw NumberFormatException.
                Globals.eurekaDemandFetchResponseData.get(j).setPaidAmount(Double.parseDouble(Globals.eurekaDemandFetchResponseData.get(j).getCollectionAmount()));
            }
            // The adapter shows eurekaDemandFetchResponseDataFirstInstance, which EmpDetailsTask1
            // sets to the most recently fetched page rather than the whole merged list; it is also
            // handed all_amount_tv.
            eurekaForbesMerchantDetailsAdapter = new EurekaForbesMerchantDetailsAdapter(this, Globals.eurekaDemandFetchResponseDataFirstInstance, all_amount_tv);

            empDetailListRV.setLayoutManager(new LinearLayoutManager(context));

            empDetailListRV.setAdapter(eurekaForbesMerchantDetailsAdapter);
            // Taken after the adapter exists, so the value drawn into all_amount_tv below is
            // Globals.totalAmount as it stands at that point.
            totalAmount = Globals.totalAmount;
        }


        all_amount_tv.setText(totalAmount + "");

        Intent detailsIntent1 = getIntent();
        if (detailsIntent1 != null) {
            imei = detailsIntent1.getStringExtra("IMEI");
            superMerchId = detailsIntent1.getStringExtra("SUPER_MERCHANTID");
            Utils.logD("superMerchId id: in Eureka denomination " + superMerchId);
            // Missing coordinates fall back to 0 through getDoubleExtra's default and are passed
            // on unchanged by goNext.
            latitude = detailsIntent1.getDoubleExtra("LATITUDE", 0);
            longitude = detailsIntent1.getDoubleExtra("LONGITUDE", 0);
            employeeId = detailsIntent1.getStringExtra("EMPLOYEED_ID");
            Utils.logD("employeeId in denominations screen " + employeeId);

            mobileNumber = detailsIntent1.getStringExtra("MOBILE_NUMBER");
            Utils.logD("Constants.MOBILE_NUMBER MOBILE_NUMBER");
        }
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Globals.totalAmount was reset to 0 in onCreate, so it must be raised again
                // before goNext runs; goNext forwards the displayed text, not this value.
                if (Globals.totalAmount > 0) {
                    goNext();
                } else {
                    Utils.showSimpleAlert(EurekaForbesMerchantDetailsScreen.this, "Please select atleast one record to proceed ");
                }

            }
        });
    }

    /**
     * Redraws the total from Globals.totalAmount and rebinds the page on screen.
     */
    public void refresh() {

        // Drawn from the global total rather than from the activity's totalAmount copy.
        all_amount_tv.setText(Globals.totalAmount + "");
        empDetailListRV.getAdapter().notifyDataSetChanged();


    }


    /**
     * Returns the 1-based number of the first of the five field rows that Allchecks rejects, or -1
     * when all pass. Rows after a rejected one are not checked, so listOfDemands then holds only
     * the valid rows before it. For example, a valid row 1 and a row 2 with BA code "AB1" give 2,
     * errorMsg "BA code" and one entry in listOfDemands.
     */
    public int checks() {


        listOfDemands = new ArrayList<>();

        errorMsg = "";


        String jos1 = jos_no_et_id.getText().toString().trim();
        String amount1 = amount_et_id.getText().toString().trim();
        String ba1 = BA_Code_et_id.getText().toString().trim();
        String code1 = Customer_Code_id.getText().toString().trim();


        String jos2 = jos_no_et_id2.getText().toString().trim();
        String amount2 = amount_et_id2.getText().toString().trim();
        String ba2 = BA_Code_et_id2.getText().toString().trim();
        String code2 = Customer_Code_id2.getText().toString().trim();


        String jos3 = jos_no_et_id3.getText().toString().trim();
        String amount3 = amount_et_id3.getText().toString().trim();
        String ba3 = BA_Code_et_id3.getText().toString().trim();
        String code3 = Customer_Code_id3.getText().toString().trim();


        String jos4 = jos_no_et_id4.getText().toString().trim();
        String amount4 = amount_et_id4.getText().toString().trim();
        String ba4 = BA_Code_et_id4.getText().toString().trim();
        String code4 = Customer_Code_id4.getText().toString().trim();

        String jos5 = jos_no_et_id5.getText().toString().trim();
        String amount5 = amount_et_id5.getText().toString().trim();
        String ba5 = BA_Code_et_id5.getText().toString().trim();
        String code5 = Customer_Code_id5.getText().toString().trim();


        if (!Allchecks(jos1, amount1, ba1, code1))
            return 1;
        else if (!Allchecks(jos2, amount2, ba2, code2))
            return 2;
        else if (!Allchecks(jos3, amount3, ba3, code3))
            return 3;
        else if (!Allchecks(jos4, amount4, ba4, code4))
            return 4;
        else if (!Allchecks(jos5, amount5, ba5, code5))
            return 5;


        return -1;
    }

    /**
     * A row that passes adds one EurekaForbesDemandReqModel to listOfDemands, so checks must
     * create that list before calling this. errorMsg is cleared on entry, so after a false result
     * it describes only this row.
     */
    public boolean Allchecks(String josNo, String amount, String ba, String code) {
        boolean valid = true;
        errorMsg = "";
        // An entirely empty row is accepted; a partly filled row must be complete and valid
        if (Utils.isJosValid(josNo) || Utils.isValidString(amount) || Utils.isValidString(ba) || Utils.isValidString(code)) {

            if (Utils.isValidString(josNo) && Utils.isValidString(amount) && Utils.isValidString(ba) && Utils.isValidString(code)) {

                // The length rules are checked in order and only the first failure is reported.
                // For example, JOS "12345", BA "AB12" and customer code "1234567890" pass, while
                // JOS "1" fails as "Jos number" before BA or code are looked at.
                if (josNo.length() < 2 || josNo.length() > 11) {
                    errorMsg = "Jos number";
                } else if (ba.length() != 4) {
                    errorMsg = "BA code";
                } else if (code.length() != 10) {
                    errorMsg = "customer code";
                } else {
                    // The amount is parsed as a double, e.g. "150.50" becomes 150.5. The model is
                    // appended and the method returns at once, leaving errorMsg empty.
                    EurekaForbesDemandReqModel eurekaForbesDemandReqModel = new EurekaForbesDemandReqModel();
                    eurekaForbesDemandReqModel.setJosNo(josNo);
                    eurekaForbesDemandReqModel.setAmount(Double.parseDouble(amount));
                    eurekaForbesDemandReqModel.setBaCode(ba);
                    eurekaForbesDemandReqModel.setCustCode(code);
                    listOfDemands.add(eurekaForbesDemandReqModel);
                    return valid;
                }
            }

            // Reached when a row is partly filled or a length rule failed; errorMsg stays empty in
            // the first case and names the field in the second.
            valid = false;
        }
        return valid;

    }

    private void allArrayListCheck() {


        if (Utils.isValidArrayList((ArrayList) listOfDemands) && listOfDemands.size() > 0) {

            Globals.eurekaForbesDemandReqModelList = listOfDemands;
            goNext();
        } else {
            Utils.showSimpleAlert(this, "Please enter atleast one sheet details ");
        }
    }

    public void goNext() {


        Intent intent = new Intent(
                EurekaForbesMerchantDetailsScreen.this,
                EurekaForbesDenominationScreen.class);
        // Sends the fixed string "1251", not the superMerchId read from the intent in onCreate.
        intent.putExtra("SUPER_MERCHANTID", String.valueOf(1251));
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("EMPLOYEED_ID", employeeId);
        intent.putExtra("MOBILE_NUMBER", mobileNumber);
        Utils.logD("employee id in E agent screen " + employeeId);
        intent.putExtra("LONGITUDE", longitude);
        // FORWARD_RESULT passes this activity's result target on to the next screen, and finish()
        // below removes this screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The amount forwarded is the text currently shown in all_amount_tv, trimmed, not
        // Globals.totalAmount itself.
        intent.putExtra("AMOUNT_FROM_MERCHANT_DETAILS_SCREEN", all_amount_tv.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    private void setTotal() {

        //call when amount change
        Utils.logD("set total");

        int testAmount = 0, firstAmount, secondAmount, amount3, amount4, amount5, totalTestAmount = 0;
        String amount = amount_et_id.getText().toString().trim();
        String amount2 = amount_et_id2.getText().toString().trim();
        String amount3s = amount_et_id3.getText().toString().trim();
        String amount4s = amount_et_id4.getText().toString().trim();
        String amount5s = amount_et_id5.getText().toString().trim();


        if (Utils.isValidString(amount)) {

            firstAmount = Integer.parseInt(amount);
            totalTestAmount = totalTestAmount + firstAmount;

        }
        if (Utils.isValidString(amount2)) {

            secondAmount = Integer.parseInt(amount2);
            totalTestAmount = totalTestAmount + secondAmount;


        }
        if (Utils.isValidString(amount3s)) {


            amount3 = Integer.parseInt(amount3s);
            totalTestAmount = totalTestAmount + amount3;

        }
        if (Utils.isValidString(amount4s)) {
            amount4 = Integer.parseInt(amount4s);
            totalTestAmount = totalTestAmount + amount4;


        }
        if (Utils.isValidString(amount5s)) {
            amount5 = Integer.parseInt(amount5s);
            totalTestAmount = totalTestAmount + amount5;

        }
        Utils.logD("total test :" + totalTestAmount);
        Utils.logD("total amount :" + totalTestAmount);
    }

    /**
     * Like refresh, but rebinds the attached adapter without redrawing all_amount_tv.
     */
    public void refreshAll() {
        empDetailListRV.getAdapter().notifyDataSetChanged();
    }

    private void check1() {

    }


    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Fetching the next page needs a non-empty employee code on screen, but the request
            // carries the employeeId field; both come from the EMPLOYEED_ID extra read in
            // onCreate.
            if (id == R.id.next_ten) {

                    if (Utils.isValidString(empCode.getText() + "")) {
                        EurekaForbesDemandFetchRequestModel eurekaForbesDemandFetchRequestModel = new EurekaForbesDemandFetchRequestModel();


                        eurekaForbesDemandFetchRequestModel.setEmpCode(employeeId);
                        eurekaForbesDemandFetchRequestModel.setPaymentType("CASH");
                        Utils.logD("size1" + Globals.eurekaDemandFetchResponseData.size());
                        // The page on screen is stored under the current click. Its last row's
                        // JosOrder is sent as lastSO, so the server can return the rows after it.
                        // When nothing is stored under click, the request is sent without lastSO.
                        List<EurekaDemandFetchResponseData> storedPage = Globals.mapForPrev.get(Globals.click);

                        if (storedPage != null) {

                            String lastSo = storedPage.get(storedPage.size() - 1).getJosOrder();
                            eurekaForbesDemandFetchRequestModel.setLastSO(lastSo);

                        }
                        // The request runs on a background thread; click and mapForPrev change
                        // there, and the views change in onPostExecute.
                        new EmpDetailsTask1().execute(eurekaForbesDemandFetchRequestModel);
                    } else {
                        Utils.showSimpleAlert(EurekaForbesMerchantDetailsScreen.this, getString(R.string.valid_employee));

                    }
            } else if (id == R.id.prev_ten) {
                    // Going back reuses pages kept in mapForPrev, so no request is made.
                    Utils.logD("click" + Globals.click);
                    if (Globals.click > 0) {
                        next.setVisibility(View.VISIBLE);
                        // Moving back means later pages exist, so next is shown again and the
                        // end-of-data flag set by a finished fetch is cleared.
                        Globals.ErrCompleted = false;
                        // The page before the current one is looked up first, and click moves only
                        // if that page has rows.
                        List<EurekaDemandFetchResponseData> listPrev = Globals.mapForPrev.get(Globals.click - 1);
                        if (listPrev.size() > 0) {
                            Globals.click--;
                            // prev disappears on page 1, the first stored page, and gets its
                            // listener back in onPostExecute after the next successful fetch.
                            if (Globals.click == 1) {
                                prev.setVisibility(View.GONE);
                                prev.setOnClickListener(null);
                            }
                            if (Globals.click >= 0) {

                                List<EurekaDemandFetchResponseData> storedPage = Globals.mapForPrev.get(Globals.click);
                                if (storedPage.size() > 0) {
                                    Utils.logD(Globals.click + "HashMap" + Globals.mapForPrev);
                                    // Worked example: after three fetches click is 3; prev shows
                                    // page 2, and a second prev shows page 1 and hides prev.
                                    eurekaForbesMerchantDetailsAdapter_new = new EurekaForbesMerchantDetailsAdapter(EurekaForbesMerchantDetailsScreen.this, storedPage, all_amount_tv);
                                    empDetailListRV.setLayoutManager(new LinearLayoutManager(context));
                                    empDetailListRV.setAdapter(eurekaForbesMerchantDetailsAdapter_new);
                                    totalAmount = Globals.totalAmount;

                                }


                            }


                        }



                    } else
                        Utils.logD(Globals.click + "is not greater than 0");

            }
        }
    };


    //-------------------------------------------- EMP DETAILS FETCH ASYNCTASK----------------------------------------------------------------------
    class EmpDetailsTask1 extends AsyncTask<EurekaForbesDemandFetchRequestModel, Object, String> {


        /**
         * Runs on the UI thread before the fetch and clears the state that onPostExecute later
         * reads.
         */
        @Override
        protected void onPreExecute() {

            // Any open progress dialog is closed before a new one is shown, so repeated taps on
            // next do not stack dialogs.
            Utils.dismissProgressDialog();
            // Clears earlier errors so showErrorDialog reacts only to this fetch.
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
            detailModel1 = null;


        }

        /**
         * Posts the request as JSON and parses the reply. It reports the outcome only through
         * Globals fields, isLogout and detailModel1, and leaves every view alone because it runs
         * off the UI thread.
         */
        @Override
        protected String doInBackground(EurekaForbesDemandFetchRequestModel... params) {
            try {
                InputStream inStream;

                String demandFetchUrl = FingPayUtils.getEurekaForbesDemandFetchUrl();

                EurekaForbesDemandFetchRequestModel demandFetchRequest = params[0];
                String demandFetchJson = "";

                // If the URL or request is missing, the JSON stays empty and nothing is posted.
                // lastErrMsg then stays empty and detailModel1 stays null, so onPostExecute only
                // closes the progress dialog.
                if (Utils.isValidString(demandFetchUrl) && demandFetchRequest != null) {
                    demandFetchJson = gson.toJson(demandFetchRequest);
                }

                if (Utils.isValidString(demandFetchJson)) {

                    Utils.logD(demandFetchJson);

                    inStream = HttpRequest.postData(demandFetchUrl, demandFetchJson, context);

                    if (inStream != null) {
                        EurekaForbesGeneralResponseModel demandFetchRes = Utils.parseResponse(inStream, EurekaForbesGeneralResponseModel.class);
                        Utils.logD("eurekaRes" + demandFetchRes.toString());
                        // Status code 10006 sets isLogout, which makes showErrorDialog pass true
                        // as the dialog's last argument; the server's message is shown.
                        if (demandFetchRes.getStatusCode() == 10006L) {
                            isLogout = true;
                            Globals.lastErrMsg = demandFetchRes.getMessage();
                        } else {
                            if (demandFetchRes.isStatus()) {
                                Utils.logD("Res Model  :  " + demandFetchRes.getData());
                                EurekaForbesDemandFetchResponseModel demandFetchDetails = demandFetchRes.getData();

                                Utils.logD("Response Model  :  " + gson.toJson(demandFetchDetails));
                                // A page without rows is no data either.
                                if (demandFetchDetails != null && Utils.isValidArrayList((ArrayList) demandFetchDetails.getData())) {


                                    // click is raised before the page is stored, so pages are
                                    // keyed from 1: the first fetch after onCreate is page 1, the
                                    // next page 2, and so on.
                                    Globals.click++;
                                    Utils.logD("clickMsg" + Globals.click);
                                    detailModel1 = demandFetchDetails.getData();
                                    // The page is copied into a new list before it is stored, so
                                    // the stored page does not share the response's list object.
                                    List<EurekaDemandFetchResponseData> inputSet = new ArrayList<>(detailModel1);
                                    Utils.logD("HashMapPrev" + Globals.mapForPrev);
                                    Utils.logD("clickGlobals" + Globals.click);
                                    Globals.mapForPrev.put(Globals.click, inputSet);

                                    Utils.logD("Detail Model  :  " + gson.toJson(detailModel1));

                                    Utils.logD("HashMapPrev11  " + Globals.mapForPrev);
                                    for (int i = 0; i < detailModel1.size(); i++) {

                                        Utils.logD("HashMapNext" + Globals.mapForPrev);

                                        // The rows, checkbox states and amounts grow together, one
                                        // entry each per new row, so all three lists stay
                                        // index-aligned. A row fetched again (after prev) takes
                                        // its own place and keeps its tick.
                                        int index = EurekaForbesMerchantDetailsAdapter.indexOf(detailModel1.get(i));
                                        if (index >= 0) {
                                            Globals.eurekaDemandFetchResponseData.set(index, detailModel1.get(i));
                                        } else {
                                            Globals.eurekaDemandFetchResponseData.add(detailModel1.get(i));
                                            Globals.checkBoxList.add(false);
                                            Globals.totalAmountList.add(0);
                                        }
                                    }


                                    Utils.logD("fetch1  " + Globals.mapForPrev.get(0));
                                    Utils.logD("fetch111 " + Globals.mapForPrev.get(1));
                                    // The latest page becomes the page onCreate binds the next
                                    // time this screen is opened.
                                    Globals.eurekaDemandFetchResponseDataFirstInstance = detailModel1;
                                    Utils.logD("instance1" + Globals.eurekaDemandFetchResponseDataFirstInstance);
                                    Utils.logD("size55 " + Globals.eurekaDemandFetchResponseData.size());


                                } else {
                                    // A successful status with no rows is reported like an error,
                                    // and detailModel1 stays null so nothing is rebound.
                                    Globals.lastErrMsg = "No data";
                                }

                            } else {
                                // A failed status is treated as the end of the data: onPostExecute
                                // hides next, and the server's message is shown.
                                Globals.ErrCompleted = true;
                                Utils.logD("Completed");
                                Globals.lastErrMsg = demandFetchRes.getMessage();
                            }

                        }
                    } else {
                        // No response body gives the response_null string as the error.
                        Globals.lastErrMsg = getString(R.string.response_null);


                    }


                }
            } catch (Exception e) {
                // Keeps a message already set before the exception and falls back to the
                // exception's text only when none was set.
                if (!Utils.isValidString(Globals.lastErrMsg))
                    Globals.lastErrMsg = e.toString();
            }
            // The result is always null; onPostExecute reads only the shared fields.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {


            // Checked before the error dialog, so next is hidden even when the fetch ends with an
            // error message.
            if (Globals.ErrCompleted) {
                next.setVisibility(View.GONE);

            }
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                // Non-null only after this fetch returned rows; any error shown above skips this
                // block.
                if (detailModel1 != null) {
                    Utils.logD("Globals" + Globals.mapForPrev + ".");
                    // prev comes back from page 2 onward, with its listener restored after
                    // prev_ten or onCreate removed it.
                    if (Globals.click > 1) {
                        Utils.logD("qwerty");
                        prev.setVisibility(View.VISIBLE);
                        prev.setOnClickListener(listener);

                    }
                    // Every row in the merged list, not only the new page, gets its paid amount
                    // reset to its collection amount.
                    for (int j=0;j<Globals.eurekaDemandFetchResponseData.size();j++) {
                        Globals.eurekaDemandFetchResponseData.get(j).setPaidAmount(Double.parseDouble(Globals.eurekaDemandFetchResponseData.get(j).getCollectionAmount()));
                    }

                    // The new adapter holds only the fetched page; the merged global list is not
                    // what is displayed.
                    eurekaForbesMerchantDetailsAdapter_new = new EurekaForbesMerchantDetailsAdapter(EurekaForbesMerchantDetailsScreen.this, detailModel1, all_amount_tv);
                    empDetailListRV.setLayoutManager(new LinearLayoutManager(context));
                    empDetailListRV.setAdapter(eurekaForbesMerchantDetailsAdapter_new);
                    totalAmount = Globals.totalAmount;
                }
            }

        }

        /**
         * Returns true when no error was pending. Otherwise it builds and shows the error dialog
         * and returns false, so the caller skips rebinding.
         */
        private boolean showErrorDialog() {

            boolean noErrorShown = true;

            if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {

                noErrorShown = false;

                // isLogout is cleared once used, so only the dialog for the reply that set it
                // takes the true argument.
                if (isLogout) {
                    isLogout = false;
                    errDlg = new CustomDialogRnfi(EurekaForbesMerchantDetailsScreen.this, Globals.lastErrMsg, false, true);
                } else {
                    errDlg = new CustomDialogRnfi(EurekaForbesMerchantDetailsScreen.this, Globals.lastErrMsg, false, false);
                }


                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                // The message is cleared once shown, so a later fetch does not display it again.
                Globals.lastErrMsg = "";

                // The progress dialog is closed before the error dialog appears, so the two are
                // never shown together.
                Utils.dismissProgressDialog();
                errDlg.show();
            }

            return noErrorShown;
        }


    }
//------------------------------------------------------------------END----------------------------------------------------------------

}
