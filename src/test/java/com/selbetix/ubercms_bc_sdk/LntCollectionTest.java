/*
 * Robolectric tests that drive the L&T Finance and L&T Micro Finance screens. The form is filled,
 * L&T Finance first fetches a demand table, the pay click opens CmsOtpScreen, and the OTP issued
 * by the shared CorporateService completes the collection at Successscreen. open sets the picked
 * corporate in Globals and waits for the form. field finds the entry box whether it sits in the
 * form directly or inside a nested layout. next, otpScreen and collect follow the started screens
 * and assert that each forwards its result. The tests cover validation, amount bounds, a form
 * cached in preferences, location turned on from settings, a service refusal and the OTP resend
 * lock.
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import corpservice.CorporateService;

/** L&T Finance and L&T Micro Finance collections, through CmsOtpScreen to Successscreen's result. */
@RunWith(RobolectricTestRunner.class)
public class LntCollectionTest {
    /**
     * Kept so tests can read the OTP the service last issued, both to collect and to check that
     * resend replaces it.
     */
    private static CorporateService service;

    @BeforeClass
    public static void startService() {
        service = CorporateService.shared();
    }

    @Before
    public void resetSession() {
        // Static Globals outlive a test, so each field a collection fills is reset here; the
        // username preference is stored afresh for every test.
        Globals.imei = "lnt-test-device";
        Globals.selectedCorporate = 1319;
        Globals.lastErrMsg = "";
        Globals.fingpayTransactionId = null;
        Globals.paymentReqModel = null;
        Globals.paymentResponse = null;
        Globals.initiatePaymentResponseModel = null;
        Globals.allotmentValue = null;
        Globals.corporateIdentifierOfLAndTMicroFinance = null;
        new DataSource(RuntimeEnvironment.getApplication()).shardPreferences.set("USERNAME_PREF", "bcagent01");
    }

    /** The screen as LoginScreen opens it for the picked corporate. */
    private static <T extends Activity> T open(Class<T> screen, String name, String partnerCode) {
        // Both corporates use the same flag set; only the name and the partner code differ.
        Globals.selectedCorporateModel = new CorporateMasterModel(name, 1319, false, true, false, false, partnerCode, true);
        // FLAG_ACTIVITY_FORWARD_RESULT and the 0.0 coordinates match how LoginScreen starts the
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT).putExtra("LATITUDE", 0.0).putExtra("LONGITUDE", 0.0);
        final T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> form(activity).getChildCount() > 0);
        return activity;
    }

    /** The form's entry field: in the container, or in the "Search By" choice's layout. */
    private static EditText field(Activity a) {
        for (int i = 0; i < form(a).getChildCount(); i++) {
            View v = form(a).getChildAt(i);
            if (v instanceof EditText) {
                return (EditText) v;
            }
            // A nested layout counts only if it has more than one child and its second child is an
            // EditText.
            if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 1 && ((ViewGroup) v).getChildAt(1) instanceof EditText) {
                return (EditText) ((ViewGroup) v).getChildAt(1);
            }
        }
        // Returns null while the form has no field yet; the cached-form test polls on this.
        return null;
    }

    /** Enters the agreement and mobile number on LntScreen and waits for the demand table. */
    private static void fetch(LntScreen lnt, String agreement, String mobile) {
        field(lnt).setText(agreement);
        type(lnt, R.id.mobile_number_for_otp, mobile);
        lnt.findViewById(R.id.btn_next).performClick();
        // The amount layout appears only once the demand table has come back.
        waitFor(() -> lnt.findViewById(R.id.amount_layout).getVisibility() == View.VISIBLE);
    }

    /** The demand table's rows as "heading=value" lines. */
    private static String table(LntScreen lnt) {
        ViewGroup table = lnt.findViewById(R.id.linearLayoutContainer2);
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i < table.getChildCount(); i++) { // after the "Consumer Data" heading
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            // Each row holds the heading at child 0 and the value at child 1, so tests can match
            // "heading=value" with contains.
            rows.append(((TextView) row.getChildAt(0)).getText()).append('=').append(((TextView) row.getChildAt(1)).getText()).append('\n');
        }
        return rows.toString();
    }

    /** The next screen started (past LntScreen's location permission request), forwarding the result. */
    private static Intent next(Activity a, Class<? extends Activity> screen) {
        // awaitScreen is used because LntScreen may request location permission before it starts
        // the next screen.
        Intent started = awaitScreen(a, screen);
        assertForwardsResult(started);
        return started;
    }

    private static CmsOtpScreen otpScreen(Activity partner) {
        return Robolectric.buildActivity(CmsOtpScreen.class, next(partner, CmsOtpScreen.class)).setup().get();
    }

    /** Collects with the OTP, closes the result screen and returns the result it hands back. */
    private static Intent collect(CmsOtpScreen otp, String code, String status) {
        type(otp, R.id.et_otp, code);
        otp.findViewById(R.id.btn_collect).performClick();
        Successscreen success = printReceipt(next(otp, Successscreen.class), status);
        // Printing the receipt finishes Successscreen; its result intent is what the original
        // caller receives.
        assertTrue(success.isFinishing());
        return shadowOf(success).getResultIntent();
    }

    @Test
    public void lntFinanceCollectsTheDemandThroughOtpToResult() {
        LntScreen lnt = open(LntScreen.class, "L&T Finance", "189");
        // Opening the screen marks LNT_CALLED as called today.
        assertTrue(Utils.checkIfCalledToday(lnt, "LNT_CALLED"));
        fetch(lnt, "LTFH20231001", "9876500301");
        assertTrue(table(lnt).contains("Recommended Amt To Pay(Rs.)=8200.50"));
        type(lnt, R.id.amount, "8201"); // the recommended 8200.50, rounded up
        lnt.findViewById(R.id.btn_next_for_initiate_payment).performClick();

        CmsOtpScreen otp = otpScreen(lnt);
        // The OTP screen shows 8201 grouped as "8,201".
        assertEquals("8,201", text(otp, R.id.tv_amount));
        assertEquals("9876500301", text(otp, R.id.tv_mob_num));
        assertEquals("LTFH20231001", text(otp, R.id.tv_code));
        assertPaid(collect(otp, service.lastOtp(), PAID));
    }

    @Test
    public void lntMicroFinanceCollectsThroughOtpToResult() {
        LntMicroFinanceScreen micro = open(LntMicroFinanceScreen.class, "L&T Micro Finance", "275");
        field(micro).setText("275101");
        type(micro, R.id.mobile_number_for_otp, "9876500401");
        type(micro, R.id.amount, "45000");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();

        CmsOtpScreen otp = otpScreen(micro);
        assertEquals("45,000", text(otp, R.id.tv_amount));
        assertEquals("9876500401", text(otp, R.id.tv_mob_num));
        // Micro Finance labels the code "Employee Code".
        assertEquals("Employee Code", text(otp, R.id.tv_code_label));
        assertEquals("275101", text(otp, R.id.tv_code));
        assertPaid(collect(otp, service.lastOtp(), PAID));
    }

    @Test
    public void entriesFailingTheirChecksStopBeforeTheService() {
        LntScreen lnt = open(LntScreen.class, "L&T Finance", "189");
        // The dash fails the LAN/Agreement check; after that, a mobile number starting with 5
        // fails.
        field(lnt).setText("LTFH-2023");
        type(lnt, R.id.mobile_number_for_otp, "9876500301");
        lnt.findViewById(R.id.btn_next).performClick();
        assertEquals("Enter valid LAN/Agreement Number", dialogMessage());
        field(lnt).setText("LTFH20231001");
        type(lnt, R.id.mobile_number_for_otp, "5876500301");
        lnt.findViewById(R.id.btn_next).performClick();
        assertEquals("Enter valid mobile number", dialogMessage());
        // Once pending work settles, the demand table is still hidden, so no fetch happened.
        settle();
        assertEquals(View.GONE, lnt.findViewById(R.id.amount_layout).getVisibility());

        LntMicroFinanceScreen micro = open(LntMicroFinanceScreen.class, "L&T Micro Finance", "275");
        // Five digits fail the employee code check, which the micro screen runs on the pay click
        // since it has no fetch step.
        field(micro).setText("27510");
        type(micro, R.id.mobile_number_for_otp, "9876500401");
        type(micro, R.id.amount, "45000");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        assertEquals("Enter valid Employee Code", dialogMessage());
        field(micro).setText("275101");
        type(micro, R.id.mobile_number_for_otp, "98765");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        assertEquals("Enter valid mobile number", dialogMessage());
        settle();
        assertNull(nextScreen(micro));
    }

    @Test
    public void amountsOutsideTheirBoundsAreRefused() {
        LntScreen lnt = open(LntScreen.class, "L&T Finance", "189");
        fetch(lnt, "LTFH20231001", "9876500301");
        // 8202 is above the recommended 8200.50 and 0 is below 1; both give the same message.
        for (String amount : new String[]{"8202", "0"}) {
            type(lnt, R.id.amount, amount);
            lnt.findViewById(R.id.btn_next_for_initiate_payment).performClick();
            assertEquals("Amount should be in between 1 and Recommended Amt To Pay(Rs.)", dialogMessage());
        }

        LntMicroFinanceScreen micro = open(LntMicroFinanceScreen.class, "L&T Micro Finance", "275");
        field(micro).setText("275101");
        type(micro, R.id.mobile_number_for_otp, "9876500401");
        type(micro, R.id.amount, "0");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        // 0 gets its own message, distinct from the bound message the larger amounts below
        // receive.
        assertEquals("Please enter valid amount", dialogMessage());
        for (String amount : new String[]{"45001", "5000000000"}) { // over the recommended amount: the service's bound
            // Cleared so the wait cannot match the dialog left by the previous amount.
            ShadowAlertDialog.reset();
            type(micro, R.id.amount, amount);
            micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
            // The refusal comes back asynchronously, hence the wait; 5000000000 exceeds
            // Integer.MAX_VALUE yet gets the same bound message as 45001.
            waitFor(() -> "Amount should be between 1 and 45000".equals(dialogMessage()));
        }
        settle();
        assertNull(nextScreen(micro));
    }

    /** A form cached today is used as it is: here one whose fields come as a "Search By" choice. */
    @Test
    public void cachedFormWithinADayBuildsSearchByFieldsThatFetchAndPay() {
        // A single-quoted JSON template whose %s slots take the operator code, key, caption and
        // pattern; optionBy "Search By" makes the field come as a choice.
        String form = "{'operatorCode':'%s','attributes':{'subscriberType':[{'key':'%s','inputCaption':'%s',"
                + "'inputDescription':'Enter it','regEx':'%s','optionBy':'Search By'}]}}";
        DataSource prefs = new DataSource(RuntimeEnvironment.getApplication());
        prefs.shardPreferences.set("LNT", String.format(form, "189", "AgreementNo", "LAN/Agreement Number", "^[A-Z0-9]{8,20}$"));
        prefs.shardPreferences.set("LNT_MICRO_FINANCE", String.format(form, "275", "empcode", "Employee Code", "^[0-9]{6}$"));
        // Marking both forms as fetched today makes the screens build from these stored strings.
        Utils.updateTimeStamp(RuntimeEnvironment.getApplication(), "LNT_CALLED");
        Utils.updateTimeStamp(RuntimeEnvironment.getApplication(), "LNT_MICRO_FINANCE_CALLED");

        LntScreen lnt = open(LntScreen.class, "L&T Finance", "189");
        ((Spinner) form(lnt).getChildAt(1)).setSelection(1);
        // Picking the Search By option at index 1 builds the entry field afterwards, so the test
        // polls for it.
        waitFor(() -> field(lnt) != null);
        // "LTFT20235002" is 12 upper-case letters and digits, so it fits ^[A-Z0-9]{8,20}$.
        fetch(lnt, "LTFT20235002", "9876500302");
        assertTrue(table(lnt).contains("Recommended Amt To Pay(Rs.)=2300"));
        type(lnt, R.id.amount, "2300");
        lnt.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        assertEquals("LTFT20235002", text(otpScreen(lnt), R.id.tv_code));

        LntMicroFinanceScreen micro = open(LntMicroFinanceScreen.class, "L&T Micro Finance", "275");
        ((Spinner) form(micro).getChildAt(1)).setSelection(1);
        waitFor(() -> field(micro) != null);
        // "275102" fits ^[0-9]{6}$; "98765" is then refused by the mobile check, and a ten-digit
        // number passes.
        field(micro).setText("275102");
        type(micro, R.id.mobile_number_for_otp, "98765");
        type(micro, R.id.amount, "30000");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        assertEquals("Enter valid mobile number", dialogMessage());
        type(micro, R.id.mobile_number_for_otp, "9876500402");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        CmsOtpScreen otp = otpScreen(micro);
        assertEquals("30,000", text(otp, R.id.tv_amount));
        assertEquals("275102", text(otp, R.id.tv_code));
    }

    /** Location off at the start: "yes" opens its settings, and on return with it on the location is read. */
    @Test
    public void locationTurnedOnInSettingsIsReadOnReturn() {
        // With location off, the screen opens with its location dialog; after returning from
        // settings it requests fine location.
        locationOff();
        LntScreen lnt = open(LntScreen.class, "L&T Finance", "189");
        turnLocationOnFromItsDialog(lnt);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(lnt).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void serviceRefusingTheDemandShowsItsMessage() {
        LntScreen lnt = open(LntScreen.class, "L&T Finance", "189");
        field(lnt).setText("LTFH20231001");
        type(lnt, R.id.mobile_number_for_otp, "9876500302");
        lnt.findViewById(R.id.btn_next).performClick();
        // The service's refusal message is shown asynchronously, and the demand table stays
        // hidden.
        waitFor(() -> "The mobile number is not registered for this account".equals(dialogMessage()));
        assertEquals(View.GONE, lnt.findViewById(R.id.amount_layout).getVisibility());
    }

    /** Resend is locked for 30 s; after it the service sends a new OTP and the old one is refused. */
    @Test
    public void resendAfterTheLockReplacesTheOtpAndAWrongOtpIsRefused() {
        LntMicroFinanceScreen micro = open(LntMicroFinanceScreen.class, "L&T Micro Finance", "275");
        field(micro).setText("275101");
        type(micro, R.id.mobile_number_for_otp, "9876500401");
        type(micro, R.id.amount, "100");
        micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();
        CmsOtpScreen otp = otpScreen(micro);
        View resend = otp.findViewById(R.id.btn_resend);
        String first = service.lastOtp();

        // At 29 s resend is still locked; 2 s more, 31 s in all, unlocks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // After resend, the service holds a new OTP and the button locks again.
        waitFor(() -> !first.equals(service.lastOtp()) && !resend.isEnabled());

        // Collecting with the replaced first OTP fails: the result carries TRANS_STATUS false and
        // the message, and a toast repeats it.
        Intent result = collect(otp, first, "Invalid OTP");
        assertFalse(result.getBooleanExtra("TRANS_STATUS", true));
        assertEquals("Invalid OTP", result.getStringExtra("MESSAGE"));
        assertEquals("message :Invalid OTP", ShadowToast.getTextOfLatestToast());
    }
}
