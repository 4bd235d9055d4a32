/*
 * Robolectric tests that walk a Eureka Forbes collection from LoginScreen through the paged demand
 * list to the denomination screen and Successscreen's result; ticked rows add to a running total.
 * openDemands starts each session through LoginScreen with the employee's extras. page clicks next
 * or prev and polls until the expected first row shows, and proceed asserts that the denomination
 * screen starts and forwards the result. The tests check the total across pages, the values held
 * in Globals, that paid demands drop out of the next session, and the refusals for nothing ticked
 * and for notes that do not add up.
 */
package com.selbetix.ubercms_bc_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbetix.ubercms_bc_sdk.utils.Globals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import corpservice.CorporateService;

/** Eureka Forbes collection: demands screen, its adapter, denomination screen, result screen. */
@RunWith(RobolectricTestRunner.class)
public class EurekaForbesTest {

    @BeforeClass
    public static void startService() {
        CorporateService.shared();
    }

    @Before
    public void resetSession() {
        // The error and the payment response are cleared so that the null check in the refusal
        // test only sees this test's payment.
        Globals.lastErrMsg = "";
        Globals.paymentResponse = null;
    }

    /** Logs the employee in and picks Eureka Forbes on LoginScreen, as every collection starts. */
    private static EurekaForbesMerchantDetailsScreen openDemands(String employee) {
        // The demand screen is built from the intent LoginScreen started, so it gets whatever
        // extras LoginScreen put there.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("MERCHANT_ID", employee)
                .putExtra("SECRET KEY", "sk600-7f3a9c21")
                .putExtra("SUPER_MERCHANTID", "600")
                .putExtra("IMEI", "eureka-test-device")
                .putExtra("MOBILE_NUMBER", "9876543210")
                .putExtra("LATITUDE", 19.07)
                .putExtra("LONGITUDE", 72.87);
        LoginScreen login = pickCorporate(intent, "Eureka Forbes");
        Intent started = awaitScreen(login, EurekaForbesMerchantDetailsScreen.class);
        return Robolectric.buildActivity(EurekaForbesMerchantDetailsScreen.class, started).setup().get();
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.details);
    }

    private static View row(Activity a, int position) {
        // idle() lets the RecyclerView lay out first; findViewHolderForAdapterPosition returns
        // null for a row not yet laid out, which would throw here.
        idle();
        return rows(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String jos(Activity a, int position) {
        return ((TextView) row(a, position).findViewById(R.id.tv_jos_order)).getText().toString();
    }

    private static CheckBox box(Activity a, int position) {
        return row(a, position).findViewById(R.id.cb_demand);
    }

    private static String total(Activity a) {
        return text(a, R.id.all_amount_tv);
    }

    /** Clicks next or prev and waits until the page starting with firstJos is on screen. */
    private static void page(Activity a, int button, String firstJos) {
        a.findViewById(button).performClick();
        // There is no adapter before the first page, and the old page can stay on screen while the
        // fetch runs, so the wait also matches the first row's JOS number.
        waitFor(() -> rows(a).getAdapter() != null && rows(a).getAdapter().getItemCount() > 0
                && rows(a).findViewHolderForAdapterPosition(0) != null && firstJos.equals(jos(a, 0)));
    }

    private static EurekaForbesDenominationScreen proceed(Activity a) {
        a.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EurekaForbesDenominationScreen.class.getName(), next.getComponent().getClassName());
        // The denomination screen must forward the result, so Successscreen's result reaches the
        // caller.
        assertForwardsResult(next);
        return Robolectric.buildActivity(EurekaForbesDenominationScreen.class, next).setup().get();
    }

    private static void notes(Activity a, int[] ids, String[] counts) {
        // ids and counts are parallel arrays, read up to the length of ids.
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], counts[i]);
        }
        a.findViewById(R.id.btn_submit).performClick();
    }

    /** A collection; the next one starts with no rows and without the paid demands. */
    @Test
    public void collectsTickedDemandsThroughDenominationsToResult() throws Exception {
        EurekaForbesMerchantDetailsScreen demands = openDemands("9113478");
        // No rows show until next is clicked.
        page(demands, R.id.next_ten, "2401");
        assertEquals(10, rows(demands).getAdapter().getItemCount());
        box(demands, 0).performClick(); // 2401: 1200
        box(demands, 1).performClick(); // 2402: 3350
        // The total is 1200 + 3350 = 4550.
        assertEquals("4550", total(demands));

        EurekaForbesDenominationScreen denominations = proceed(demands);
        assertEquals("4550", text(denominations, R.id.tv_amount));
        // The notes add up to 2 × 2000 + 1 × 500 + 1 × 50 = 4550, matching the ticked total.
        notes(denominations, new int[]{R.id.et_2000, R.id.et_500, R.id.et_50}, new String[]{"2", "1", "1"});
        waitFor(denominations::isFinishing);
        Intent result = shadowOf(denominations).getNextStartedActivity();
        assertEquals(Successscreen.class.getName(), result.getComponent().getClassName());
        assertForwardsResult(result);
        assertPaid(shadowOf(printReceipt(result, PAID)).getResultIntent());

        EurekaForbesMerchantDetailsScreen next = openDemands("9113478");
        // A new session for the same employee starts with no adapter and a total of "0". Its first
        // page begins at 2403, since 2401 and 2402 were paid.
        assertNull(rows(next).getAdapter());
        assertEquals("0", total(next));
        page(next, R.id.next_ten, "2403");
        assertEquals("0", total(next));
    }

    @Test
    public void pagingKeepsTheTickedTotalAcrossPagesUpToTheLastPage() throws Exception {
        EurekaForbesMerchantDetailsScreen demands = openDemands("9113455");
        View prev = demands.findViewById(R.id.prev_ten), next = demands.findViewById(R.id.next_ten);
        page(demands, R.id.next_ten, "1901");
        assertEquals(View.GONE, prev.getVisibility()); // the first page has no page before it
        box(demands, 0).performClick(); // 1901: 2500

        page(demands, R.id.next_ten, "1912"); // lastSO 1911; the cheque demands are skipped
        assertEquals(View.VISIBLE, prev.getVisibility());
        assertFalse(box(demands, 0).isChecked());
        box(demands, 0).performClick(); // 1912: 1499
        // The tick on page one stays in the total across pages: 2500 + 1499 = 3999.
        assertEquals("3999", total(demands));

        page(demands, R.id.prev_ten, "1901");
        assertTrue(box(demands, 0).isChecked());
        assertEquals(View.GONE, prev.getVisibility());
        page(demands, R.id.next_ten, "1912"); // fetched again: its tick stays
        assertTrue(box(demands, 0).isChecked());
        box(demands, 0).performClick(); // untick 1912
        // Unticking 1912 leaves 2500; ticking it again restores 3999, which Globals.totalAmount
        // also holds as an int.
        assertEquals("2500", total(demands));
        box(demands, 0).performClick();
        assertEquals(3999, Globals.totalAmount);

        page(demands, R.id.next_ten, "1923");
        // The last page holds 2 rows; 10 + 10 + 2 gives the 22 demands held.
        assertEquals(2, rows(demands).getAdapter().getItemCount());
        assertEquals(22, Globals.eurekaDemandFetchResponseData.size()); // the page fetched twice is held once
        next.performClick();
        // Clicking next past the last page shows the no-more message and hides the button.
        waitFor(() -> "No more demands for employee 9113455".equals(dialogMessage()));
        assertEquals(View.GONE, next.getVisibility());

        EurekaForbesDenominationScreen denominations = proceed(demands);
        // The denomination screen gets the total ticked across every page, not just the page
        // shown.
        assertEquals("3999", text(denominations, R.id.tv_amount));
    }

    @Test
    public void refusesNothingTickedAndNotesThatDoNotAddUp() throws Exception {
        EurekaForbesMerchantDetailsScreen demands = openDemands("9113455");
        page(demands, R.id.next_ten, "1901");
        demands.findViewById(R.id.btn_next).performClick();
        // With nothing ticked, the message shows and no screen starts.
        assertEquals("Please select atleast one record to proceed ", dialogMessage());
        assertNull(shadowOf(demands).getNextStartedActivity());

        box(demands, 1).performClick(); // 1902: 1800
        EurekaForbesDenominationScreen denominations = proceed(demands);
        notes(denominations, new int[]{R.id.et_500, R.id.et_200}, new String[]{"3", "1"});
        idle();
        // 3 × 500 + 1 × 200 = 1700 falls short of 1800, so no payment response is stored and no
        // screen starts.
        assertEquals("The notes add up to 1700, not 1800", dialogMessage());
        assertNull(shadowOf(denominations).getNextStartedActivity());
        assertNull(Globals.paymentResponse);
    }
}
