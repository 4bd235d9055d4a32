package com.selbetix.ubercms_bc_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What the screens' tests and the example share: waiting on the main looper, screens, dialogs, fields. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails "timed out" after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets any request a click started finish (half a second, idling). */
    public static void settle() {
        final long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The next screen started, skipping intents with no component (permission requests); null if none. */
    public static Intent nextScreen(Activity a) {
        Intent started;
        do {
            started = shadowOf(a).getNextStartedActivity();
        } while (started != null && started.getComponent() == null);
        return started;
    }

    /** The next screen started for a result, taken off the started screens too (Robolectric lists it in both). */
    public static ShadowActivity.IntentForResult nextScreenForResult(Activity a) {
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Waits for the next screen the activity starts (see {@link #nextScreen}). */
    public static Intent awaitScreen(Activity a) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextScreen(a)) != null);
        return started[0];
    }

    /** Waits for the next screen the activity starts and checks that it is this one. */
    public static Intent awaitScreen(Activity a, Class<? extends Activity> screen) {
        Intent started = awaitScreen(a);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    public static void assertForwardsResult(Intent intent) {
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
    }

    /** The latest alert's message; null if there is none or it is a progress dialog. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Opens LoginScreen with this intent, waits for its corporates and picks the named one. */
    public static LoginScreen pickCorporate(Intent loginIntent, String name) {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, loginIntent).setup().get();
        ListView corporates = login.findViewById(R.id.lv_corporates);
        waitFor(() -> corporates.getAdapter() != null);
        for (int i = 0; i < corporates.getAdapter().getCount(); i++) {
            if (name.equals(corporates.getAdapter().getItem(i))) {
                corporates.performItemClick(null, i, i);
            }
        }
        return login;
    }

    /** Turns the device location off, as the next screen finds it at its start. */
    public static void locationOff() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    /**
     * Answers "yes" to the screen's location-off dialog, turns the location on in the settings it
     * opens and comes back; checks that no location permission was asked for before.
     */
    public static void turnLocationOnFromItsDialog(Activity a) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) {
                ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        }
        idle();
        ShadowActivity.IntentForResult settings = nextScreenForResult(a);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertNull(shadowOf(a).getLastRequestedPermission());
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
    }

    /** The partner screens' form container. */
    public static ViewGroup form(Activity a) {
        return a.findViewById(R.id.linearLayoutContainer);
    }

    /** The first view of this type in the group, depth first. */
    public static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Selects the spinner's item and idles; fails if it has no such item. */
    public static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The result screen's status text after a paid collection. */
    public static final String PAID = "Transaction successful";

    /**
     * Opens the result screen, checks its status text (and that only a paid collection shows the
     * success icon), prints the receipt and checks that it hands back RESULT_OK.
     */
    public static Successscreen printReceipt(Intent result, String status) {
        Successscreen success = Robolectric.buildActivity(Successscreen.class, result).setup().get();
        assertEquals(status, text(success, R.id.tv_status_msg));
        assertEquals(PAID.equals(status), ((ImageView) success.findViewById(R.id.iv_status)).getDrawable() != null);
        success.findViewById(R.id.btn_print_receipt).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        return success;
    }

    /** The result's extras say the collection went through. */
    public static void assertPaid(Intent result) {
        assertTrue(result.getBooleanExtra("TRANS_STATUS", false));
        assertEquals("Payment successful", result.getStringExtra("MESSAGE"));
        assertTrue(result.getStringExtra("TXN_ID").startsWith("MTX"));
        assertNotNull(result.getStringExtra("TRANS_TIMESTAMP"));
    }
}
