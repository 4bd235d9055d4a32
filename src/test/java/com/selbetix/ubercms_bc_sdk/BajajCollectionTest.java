/*
 * Robolectric tests that drive the Bajaj Finance customer and agent screens from form entry
 * through the fetch, payment initiation, CmsOtpScreen and Successscreen. They check the values
 * shown, the initiated payment kept in Globals and the result intent handed back. Each test starts
 * from resetSession, which rewrites the static Globals and shared preferences the screens read,
 * since those outlive a single test. The helpers chain in order: open builds a screen,
 * fetchCustomer fills the form and fetches, proceed clicks pay and returns the OTP screen's
 * intent, and collect enters the OTP the shared service last issued and returns the result.
 */
package com.selbetix.ubercms_bc_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import corpservice.CorporateService;

/** Bajaj Finance customer (391) and agent (373) collections, through the OTP to the result. */
@RunWith(RobolectricTestRunner.class)
public class BajajCollectionTest {

    /**
     * Obtains the shared service once before any test runs; collect later reads lastOtp() from
     * this same instance.
     */
    @BeforeClass
    public static void startService() {
        CorporateService.shared();
    }

    @Before
    public void resetSession() {
        // Globals is static and survives between tests, so every field the screens read or fill is
        // reset here. The payment models are nulled so that initiated() and the waits only see
        // values produced by the current test.
        Globals.imei = "bajaj-test-device";
        Globals.lastErrMsg = "";
        Globals.selectedCorporate = 1319;
        Globals.payworldBajajCustomerResponseResultModel = null;
        Globals.payworldLAndTResponseDataModel = null;
        Globals.initiatePaymentResponseModel = null;
        Globals.paymentResponse = null;
        DataSource dataSource = new DataSource(RuntimeEnvironment.getApplication());
        // The stored username is what the agent test later expects to be sent as bcLoginId
        // "bcagent01".
        dataSource.shardPreferences.set("USERNAME_PREF", "bcagent01");
        dataSource.shardPreferences.set("MOBILE_NUMBER", "9876543210");
        // Granting fine location lets the screens read the location without stopping at a
        // permission request; the location test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Opens a partner screen the way LoginScreen does, and waits for its form. */
    private static <T extends Activity> T open(Class<T> screen, String name, String partnerCode) {
        // The partner code decides the two flags after the first false: "391" sets the first and
        // "373" the second, while every other argument stays fixed.
        Globals.selectedCorporateModel = new CorporateMasterModel(name, 1319, false, partnerCode.equals("391"),
                partnerCode.equals("373"), false, partnerCode, true);
        // FLAG_ACTIVITY_FORWARD_RESULT lets the result of the screens this one starts flow back
        // past it. The 0.0 coordinates reappear as bcLatitude in the agent test.
        Intent intent = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .putExtra("LATITUDE", 0.0).putExtra("LONGITUDE", 0.0);
        final T a = Robolectric.buildActivity(screen, intent).setup().get();
        // The form is built after setup, so the helper polls until the container has children.
        waitFor(() -> form(a).getChildCount() > 0);
        // Dialogs shown while the screen loads are cleared, so requestSent and dialogMessage only
        // see what later clicks produce.
        ShadowDialog.reset();
        return a;
    }

    private static boolean requestSent() {
        // Any ProgressDialog shown since the last ShadowDialog.reset counts as a request having
        // gone out; other dialogs, such as validation alerts, are ignored. Returns false when none
        // was shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) {
                return true;
            }
        }
        return false;
    }

    /** Customer: payment type, loan number and mobile number, then Fetch; waits for the demand. */
    private static BajajFinanceCustomerScreen fetchCustomer(String type, String loan, String mobile) {
        final BajajFinanceCustomerScreen a = open(BajajFinanceCustomerScreen.class, "Bajaj Finance Ltd-Customer", "391");
        // The payment type spinner sits in its own container, apart from the form; the form's
        // first EditText takes the loan number.
        select(find(a.findViewById(R.id.container_for_payment_type), Spinner.class), type);
        find(form(a), EditText.class).setText(loan);
        type(a, R.id.mobile_number_for_otp, mobile);
        a.findViewById(R.id.btn_next).performClick();
        // The amount layout becomes visible only once the demand has come back, so this waits for
        // the fetch to finish.
        waitFor(() -> a.findViewById(R.id.amount_layout).getVisibility() == View.VISIBLE);
        return a;
    }

    /** Clicks the screen's pay button and returns the CmsOtpScreen it opens. */
    private static Intent proceed(Activity a) {
        a.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        Intent next = awaitScreen(a, CmsOtpScreen.class);
        // Starting the OTP screen must also finish the partner screen.
        assertTrue(a.isFinishing());
        return next;
    }

    private static InitiatePaymentRequestModel initiated() {
        // Throws NullPointerException if no payment was initiated, because resetSession nulls this
        // field; callers use it only after proceed.
        return Globals.initiatePaymentResponseModel.getData();
    }

    /** Checks the OTP summary, collects with the OTP the service sent, and returns the result. */
    private static Intent collect(Intent otpIntent, String amount, String mobile, String code) {
        CmsOtpScreen otp = Robolectric.buildActivity(CmsOtpScreen.class, otpIntent).setup().get();
        // The summary shows the amount with a thousands separator, for example 4900 as "4,900",
        // then the mobile number and the loan or account code.
        assertEquals(amount, text(otp, R.id.tv_amount));
        assertEquals(mobile, text(otp, R.id.tv_mob_num));
        assertEquals(code, text(otp, R.id.tv_code));
        // The OTP typed is whatever the shared service last issued, so collecting succeeds without
        // a fixed code.
        type(otp, R.id.et_otp, CorporateService.shared().lastOtp());
        otp.findViewById(R.id.btn_collect).performClick();
        // Opens the Successscreen intent, prints the receipt with the PAID status, and returns the
        // intent that screen sets as its result.
        return shadowOf(printReceipt(awaitScreen(otp, Successscreen.class), PAID)).getResultIntent();
    }

    /** Paid, with the timestamp as "yyyy-MM-dd HH:mm:ss". */
    private static void assertPaidAt(Intent result) {
        assertPaid(result);
        // Matches four digits, then two-digit month, day, hour, minute and second, with a single
        // space between the date and the time.
        assertTrue(result.getStringExtra("TRANS_TIMESTAMP").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void customerPaysOverdueThroughOtpToResult() throws Exception {
        BajajFinanceCustomerScreen a = fetchCustomer("Overdue", "BFL40500123456", "9876500101");
        // Row 1 of the demand table holds the customer name in its second cell.
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.linearLayoutContainer2)).getChildAt(1);
        assertEquals("Ravi Kumar", ((TextView) row.getChildAt(1)).getText().toString());
        type(a, R.id.amount, "4900");
        Intent otp = proceed(a);
        // The entered 4900 is sent as the drop amount, a Double.
        assertEquals(Double.valueOf(4900), initiated().getDropAmount());
        assertPaidAt(collect(otp, "4,900", "9876500101", "BFL40500123456"));
    }

    @Test
    public void agentPaysRecommendedAmountThroughOtpToResult() throws Exception {
        final BajajFinanceAgentScreen a = open(BajajFinanceAgentScreen.class, "Bajaj Finance Ltd-Agent", "373");
        select(find(form(a), Spinner.class), "Loan Account Number");
        find(form(a), EditText.class).setText("4030012345");
        type(a, R.id.mobile_number_for_otp, "9876500201");
        a.findViewById(R.id.btn_next).performClick();
        // The agent screen is not waited on through its amount layout here; the fetch counts as
        // done once its response lands in Globals.
        waitFor(() -> Globals.payworldLAndTResponseDataModel != null);
        Intent otp = proceed(a);
        InitiatePaymentRequestModel sent = initiated();
        // The request carries the partner code, the entered account number, a drop amount of 9300
        // from the fetched demand, the username from resetSession and the 0.0 latitude from open's
        // intent.
        assertEquals("373", sent.getPartnerCode());
        assertEquals("4030012345", sent.getCorporateIdentifier());
        assertEquals(Double.valueOf(9300), sent.getDropAmount());
        assertEquals("bcagent01", sent.getBcLoginId());
        assertEquals(Double.valueOf(0.0), sent.getBcLatitude());
        assertPaidAt(collect(otp, "9,300", "9876500201", "4030012345"));

        // A fresh agent screen that has fetched nothing refuses to pay and names the step that is
        // missing.
        BajajFinanceAgentScreen second = open(BajajFinanceAgentScreen.class, "Bajaj Finance Ltd-Agent", "373");
        second.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        assertEquals("Fetch the details first", dialogMessage());
    }

    /** Collect with no payment to post sends nothing and says so; a result screen with no response hands back cancelled. */
    @Test
    public void collectWithoutAPaymentStopsAndAResultWithoutAResponseIsCancelled() {
        // The model is set directly with no fetch, and the customer payment model is null, so the
        // OTP screen has nothing to post.
        Globals.selectedCorporateModel = new CorporateMasterModel("Bajaj Finance Ltd-Customer", 1319, false, true, false, false, "391", true);
        Globals.paymentModelBajajCustomer = null;
        // No intent is passed, so the OTP screen starts without the extras a partner screen would
        // give it.
        CmsOtpScreen otp = Robolectric.buildActivity(CmsOtpScreen.class).setup().get();
        type(otp, R.id.et_otp, "123456");
        otp.findViewById(R.id.btn_collect).performClick();
        // The refusal appears asynchronously, hence the wait; no next screen is started.
        waitFor(() -> "The payment details are missing, please start the collection again".equals(dialogMessage()));
        assertNull(nextScreen(otp));

        // A Successscreen started without an intent has no payment response, so the print click
        // finishes it with RESULT_CANCELED.
        Successscreen success = Robolectric.buildActivity(Successscreen.class).setup().get();
        success.findViewById(R.id.btn_print_receipt).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(success).getResultCode());
    }

    /** Location off at the start: "yes" opens its settings, and on return with it on the location is read. */
    @Test
    public void agentReadsTheLocationTurnedOnInSettingsOnReturn() {
        // With the permission denied and location off, the screen opens with its location dialog;
        // after returning from settings it requests fine location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationOff();
        Globals.selectedCorporateModel = new CorporateMasterModel("Bajaj Finance Ltd-Agent", 1319, false, false, true, false, "373", true);
        BajajFinanceAgentScreen a = Robolectric.buildActivity(BajajFinanceAgentScreen.class).setup().get();
        turnLocationOnFromItsDialog(a);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void entriesThatFailTheirChecksFetchNothing() throws Exception {
        BajajFinanceCustomerScreen customer = open(BajajFinanceCustomerScreen.class, "Bajaj Finance Ltd-Customer", "391");
        select(find(customer.findViewById(R.id.container_for_payment_type), Spinner.class), "Overdue");
        EditText loan = find(form(customer), EditText.class);
        EditText mobile = customer.findViewById(R.id.mobile_number_for_otp);
        // The lower case and the dash make "bfl-40500" fail the loan check.
        loan.setText("bfl-40500");
        mobile.setText("9876500101");
        customer.findViewById(R.id.btn_next).performClick();
        assertEquals("Enter valid Loan Number", dialogMessage());
        loan.setText("BFL40500123456");
        // A ten-digit number starting with 5 is refused, while one starting with 9 passes.
        mobile.setText("5876500101");
        customer.findViewById(R.id.btn_next).performClick();
        assertEquals("Enter valid mobile number", dialogMessage());
        // Neither refusal showed a ProgressDialog, so nothing was sent.
        assertFalse(requestSent());

        BajajFinanceAgentScreen agent = open(BajajFinanceAgentScreen.class, "Bajaj Finance Ltd-Agent", "373");
        select(find(form(agent), Spinner.class), "Agency Code");
        EditText code = find(form(agent), EditText.class);
        mobile = agent.findViewById(R.id.mobile_number_for_otp);
        // "BA73" fails the agency code check; "BA7301" passes, and then the five-digit "98765"
        // fails the mobile check. No response is stored.
        code.setText("BA73");
        mobile.setText("9876500201");
        agent.findViewById(R.id.btn_next).performClick();
        assertEquals("Enter valid Agency Code", dialogMessage());
        code.setText("BA7301");
        mobile.setText("98765");
        agent.findViewById(R.id.btn_next).performClick();
        assertEquals("Enter valid mobile number", dialogMessage());
        assertFalse(requestSent());
        assertNull(Globals.payworldLAndTResponseDataModel);
    }

    @Test
    public void amountOutsideTheDemandsBoundsIsRefused() throws Exception {
        BajajFinanceCustomerScreen a = fetchCustomer("Overdue", "BFL40500123456", "9876500101");
        type(a, R.id.amount, "4901");
        // Clears the fetch's dialogs so requestSent only sees what this click produces.
        ShadowDialog.reset();
        a.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        // 4901 is one above the demand's upper bound of 4900, so the pay click is refused without
        // a request.
        assertEquals("Amount should be between 1.0 and 4900.0", dialogMessage());
        assertFalse(requestSent());
    }

    @Test
    public void eachPaymentTypeTakesItsAmountRule() throws Exception {
        // Foreclosure: the bill's maximum, locked.
        BajajFinanceCustomerScreen a = fetchCustomer("Foreclosure", "BFL40500123456", "9876500101");
        EditText amount = a.findViewById(R.id.amount);
        // Foreclosure fills the amount with the bill's 91400 and disables the field.
        assertEquals("91400", amount.getText().toString());
        assertFalse(amount.isEnabled());
        proceed(a);
        assertEquals(Double.valueOf(91400), initiated().getDropAmount());

        // A foreclosure fetched, then an overdue on the same screen: its amount can be entered.
        a = fetchCustomer("Foreclosure", "BFL40500123456", "9876500101");
        select(find(a.findViewById(R.id.container_for_payment_type), Spinner.class), "Overdue");
        // Changing the type needs a new fetch; afterwards the amount field is editable again, so
        // the foreclosure lock does not carry over.
        a.findViewById(R.id.btn_next).performClick();
        final BajajFinanceCustomerScreen refetched = a;
        waitFor(() -> refetched.findViewById(R.id.amount_layout).getVisibility() == View.VISIBLE);
        assertTrue(a.findViewById(R.id.amount).isEnabled());

        // Advance EMI: months times the EMI, locked; the months travel with the demand.
        a = fetchCustomer("Advance EMI", "BFL40500123456", "9876500101");
        amount = a.findViewById(R.id.amount);
        assertFalse(amount.isEnabled());
        select(find(a.findViewById(R.id.linearLayoutContainer3), Spinner.class), "3");
        // Picking 3 months gives 7350, that is 3 × 2450.
        assertEquals("7350", amount.getText().toString());
        proceed(a);
        assertEquals(Double.valueOf(7350), initiated().getDropAmount());
        // The month count 3 is sent inside the customer response as emiNo.
        assertEquals(Integer.valueOf(3), initiated().getBajajCustomerResponse().getEmiNo());

        // Part payment on a flexiFlag "N" loan: EMI or tenure reduction must be chosen, and is sent.
        a = fetchCustomer("Part Payment", "BFL40500123456", "9876500101");
        type(a, R.id.amount, "5000");
        a.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        // Paying before choosing an option shows this prompt; once Tenure Reduction is chosen, it
        // is sent as flexiType with emiChangeFlag "N".
        assertEquals("Please select an option", dialogMessage());
        select(find(a.findViewById(R.id.linearLayoutContainer3), Spinner.class), "Tenure Reduction");
        proceed(a);
        assertEquals("Tenure Reduction", initiated().getFlexiType());
        assertEquals("N", initiated().getEmiChangeFlag());

        // Part payment on a flexi loan: no choice to make, paid as entered.
        a = fetchCustomer("Part Payment", "BFL4050067890", "9876500102");
        // A flexi loan adds no choice to container 3 and sends emiChangeFlag "Y".
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.linearLayoutContainer3)).getChildCount());
        type(a, R.id.amount, "2000");
        proceed(a);
        assertEquals(Double.valueOf(2000), initiated().getDropAmount());
        assertEquals("Y", initiated().getEmiChangeFlag());
    }
}
