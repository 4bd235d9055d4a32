/*
 * Drives the pay-by-cash onboarding screen and two web screens under Robolectric by tapping views,
 * typing text and handing back activity results, then reading fields, dialogs and the activities'
 * public fields. Onboarding tests start with open, which waits for the eKYC prefill or a dialog,
 * then use fillShop, pickPoint and attachPhoto, and end with proceed, which returns the message of
 * the alert the Proceed tap leads to. pickPoint runs the real MapsActivity and seeds the screen's
 * geocoder shadow before its result is delivered. The web tests read the WebView shadow and call
 * its chrome client and JavaScript bridge directly.
 */
package com.selbetix.ubercms_bc_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.dialogMessage;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.select;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.text;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.type;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import corpservice.CorporateService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Pay-by-cash onboarding (with the point picker) and the two web screens. */
@RunWith(RobolectricTestRunner.class)
public class PbcTest {
    private static final String PAGE = "https://pages.example/flow?id=7";
    /**
     * Set in setUp for each test; permission grants and the GPS provider state are applied through
     * its shadow.
     */
    private Application app;

    /**
     * Runs once before any test in the class, so every test runs with the shared CorporateService
     * instance already created.
     */
    @BeforeClass
    public static void startService() {
        CorporateService.shared();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Location and camera start out granted for every test; the camera test denies the camera
        // itself to see the screen ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // GPS is enabled so each test starts with location on; ScreenTestSupport.locationOff does
        // the reverse.
        shadowOf((LocationManager) app.getSystemService(Activity.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    // ------------------------------------------------------------ pay-by-cash onboarding

    @Test
    public void onboardsFromEkycWithThePickedPointAndAPhoto() {
        // bcagent01 comes with eKYC details, and open returns once the merchant name field has
        // been filled from them.
        PayByCashOnBoarding a = open("bcagent01", "600");
        assertEquals("RAVINDRA KUMAR SINGH", text(a, R.id.et_merchant_name));
        assertEquals("9876543210", text(a, R.id.et_merchant_mobile_number));
        fillShop(a);

        // This line splits on ", " into five parts, so pickPoint sets thoroughfare Road No 36,
        // feature name Jubilee Hills, locality Hyderabad, admin area Telangana (the fourth part
        // with 500033 stripped) and postal code 500033.
        pickPoint(a, "17.4326", "78.4071", "Road No 36, Jubilee Hills, Hyderabad, Telangana 500033, India");
        assertEquals("500033", text(a, R.id.et_shop_pincode));
        // Compared after trim, so spaces around the filled district don't fail the check.
        assertEquals("Hyderabad", text(a, R.id.et_district).trim());
        assertEquals("Road No 36", text(a, R.id.et_street));
        assertEquals("Telangana", ((Spinner) a.findViewById(R.id.et_state_dropdown)).getSelectedItem());

        attachPhoto(a);
        ImageView thumb = a.findViewById(R.id.shrunk_image);
        // The 120-wide gallery photo is shown as a thumbnail 50 pixels wide.
        assertEquals(50, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        thumb.performClick();
        ImageView full = ShadowDialog.getLatestDialog().findViewById(R.id.popupImageView);
        // assertSame checks that the popup shows the very bitmap held in the activity's bitmap
        // field.
        assertSame(a.bitmap, ((BitmapDrawable) full.getDrawable()).getBitmap());
        ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).performClick();

        // With every field valid, the Proceed dialog reports success.
        assertEquals("Successfully onboarded", proceed(a));
    }

    @Test
    public void eachCheckStopsProceedWithItsMessageAndARefusalShowsTheServices() {
        PayByCashOnBoarding a = open("bcagent02", "600");
        fillShop(a);
        // A map result without data keeps the screen going with no point.
        a.findViewById(R.id.layout_map).performClick();
        // RESULT_OK with null data must not break the screen; no point is set, so the latitude
        // check is the first to fail.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("Please enter a valid Latitude and Longitude.", proceed(a));

        // The state is the address's first part, so no district can come before it.
        pickPoint(a, "12.9716", "77.5946", "Karnataka 560001, India");
        // Two parts only, so pickPoint sets no locality, feature or thoroughfare; the district
        // stays empty and street, landmark and city are typed by hand.
        assertEquals("", text(a, R.id.et_district));
        type(a, R.id.et_street, "MG Road");
        type(a, R.id.et_landmark, "Near Metro Station");
        type(a, R.id.et_city, "Bengaluru");
        // The district is the next check to fail once street, landmark and city are filled.
        assertEquals("Please enter a valid district.", proceed(a));
        type(a, R.id.et_district, "Bengaluru Urban");

        // Choosing the placeholder item makes the working-days check fail; pick also asserts the
        // selection took.
        pick(a, R.id.et_shop_open_working_days, "Select working days");
        assertEquals("Please select working days.", proceed(a));
        pick(a, R.id.et_shop_open_working_days, "Monday - Friday");
        // Working days are valid now, and no photo has been attached yet, so the image check is
        // next.
        assertEquals("Please select an image.", proceed(a));

        // This time a photo from the camera.
        a.findViewById(R.id.upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_camera).performClick();
        // The camera option starts an image-capture intent for a result.
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        // The camera result carries the photo in the data extra, and the assertSame below expects
        // the screen to keep that exact bitmap.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        final ImageView thumb = a.findViewById(R.id.shrunk_image);
        // The thumbnail may be set only after posted work runs, so the looper is idled until it
        // appears.
        waitFor(() -> thumb.getDrawable() != null);
        assertSame(photo, a.bitmap);
        thumb.performClick();
        ImageView full = ShadowDialog.getLatestDialog().findViewById(R.id.popupImageView);
        assertSame(photo, ((BitmapDrawable) full.getDrawable()).getBitmap());
        ShadowDialog.getLatestDialog().dismiss();

        // A five-digit number gives the mobile-number message.
        type(a, R.id.et_merchant_mobile_number, "12345");
        assertEquals("Enter a valid merchant mobile number", proceed(a));
    }

    /** No eKYC: the name is the user's to enter; a point the geocoder names without a state keeps the screen. */
    @Test
    public void withoutEkycOrGeocodedAddressTheFieldsWaitForTheUser() {
        // 9113455 has no eKYC details, so open returns on the dialog rather than on a filled name.
        PayByCashOnBoarding a = open("9113455", "600");
        assertEquals("No eKYC details for BC 9113455", dialogMessage());
        assertEquals("", text(a, R.id.et_merchant_name));

        // An Address with only an address line, with no admin area or locality, leaves the state
        // spinner on its placeholder and the district empty.
        Address noState = new Address(Locale.getDefault());
        noState.setAddressLine(0, "Survey No 12, Hosur Road");
        pickPoint(a, "12.9200", "77.6200", noState);
        assertEquals("", text(a, R.id.et_district));
        assertEquals("Select state", ((Spinner) a.findViewById(R.id.et_state_dropdown)).getSelectedItem());
        // With the name left empty, the name check is the message Proceed reports.
        assertEquals("Please enter a valid Merchant Name.", proceed(a));
    }

    /** A geocoder whose service can't be reached, as with no network. */
    @Implements(Geocoder.class)
    public static class UnreachableGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("Service not available");
        }
    }

    @Test
    @Config(shadows = UnreachableGeocoder.class)
    public void aPointTheGeocoderCannotLookUpLeavesTheAddressToTheUser() {
        PayByCashOnBoarding a = open("bcagent01", "600");
        a.findViewById(R.id.layout_map).performClick();
        // The extras are given directly, without MapsActivity; the latitude still reaches the
        // field, but the address stays empty because the lookup throws.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("latitude", 13.0827).putExtra("longitude", 80.2707));
        assertEquals(13.0827, a.latitude, 0);
        assertEquals("", text(a, R.id.et_merchant_shop_address));
    }

    /**
     * Builds the activity through create, start and resume with the login and super-merchant
     * extras.
     */
    private PayByCashOnBoarding open(String loginId, String superMerchantId) {
        Intent intent = new Intent(app, PayByCashOnBoarding.class)
                .putExtra("bcloginid", loginId).putExtra("bcsupermerchantid", superMerchantId);
        final PayByCashOnBoarding a = Robolectric.buildActivity(PayByCashOnBoarding.class, intent).setup().get();
        // Returns on whichever comes first, the prefilled name or an alert, so the caller checks
        // which one it got.
        waitFor(() -> !text(a, R.id.et_merchant_name).isEmpty() || dialogMessage() != null);
        return a;
    }

    /**
     * Fills the shop fields each onboarding test needs; pick asserts that each spinner item exists
     * and is selected.
     */
    private void fillShop(PayByCashOnBoarding a) {
        type(a, R.id.et_merchant_shop_name, "Sri Lakshmi Kirana");
        type(a, R.id.et_shop_number, "4-12");
        pick(a, R.id.et_shop_category, "Kirana Stores");
        pick(a, R.id.et_shop_open_working_days, "Monday - Saturday");
        pick(a, R.id.et_shop_open_time, "6.00 Am - 9.00 Pm");
    }

    /** Picks the point, which the geocoder names with this address line. */
    private void pickPoint(PayByCashOnBoarding a, String lat, String lon, String addressLine) {
        // Splits on comma-space, and the second-to-last part, minus any trailing number, becomes
        // the admin area: Karnataka 560001, India gives Karnataka.
        String[] parts = addressLine.split(", ");
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, addressLine);
        address.setAdminArea(parts[parts.length - 2].replaceAll(" [0-9]+$", ""));
        // Takes the six digits before a comma: 500033 from the Jubilee Hills line. If there is no
        // such match, replaceAll returns the whole line unchanged.
        address.setPostalCode(addressLine.replaceAll(".* ([0-9]{6}),.*", "$1"));
        // Only lines with more than three parts get thoroughfare, feature name and locality from
        // their first three parts; shorter lines leave these null.
        if (parts.length > 3) {
            address.setThoroughfare(parts[0]);
            address.setFeatureName(parts[1]);
            address.setLocality(parts[2]);
        }
        pickPoint(a, lat, lon, address);
    }

    /** Taps the map, enters the point in MapsActivity and hands its result back. */
    private void pickPoint(PayByCashOnBoarding a, String lat, String lon, Address address) {
        a.findViewById(R.id.layout_map).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), started.getComponent().getClassName());
        // The map opens with the screen's current latitude as an extra; -1 is only the default for
        // a missing extra.
        assertEquals(a.latitude, started.getDoubleExtra("latitude", -1), 0);
        // The real MapsActivity is built from that intent and its fields are typed, so its result
        // intent is the one under test.
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, started).setup().get();
        ((EditText) map.findViewById(R.id.et_latitude)).setText(lat);
        ((EditText) map.findViewById(R.id.et_longitude)).setText(lon);
        map.findViewById(R.id.btn_select_location).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());

        // Seeded before the result is delivered, so a lookup made while the screen handles the
        // result gets this address.
        shadowOf(a.geocoder).setFromLocation(Arrays.asList(address));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The picked point is checked only after the looper has run for 50 ms.
        idle();
        assertEquals(Double.parseDouble(lat), a.latitude, 0);
        assertEquals(Double.parseDouble(lon), a.longitude, 0);
    }

    /** Upload, then the gallery in the bottom sheet, returning a photo. */
    private void attachPhoto(PayByCashOnBoarding a) {
        a.findViewById(R.id.upload).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.layout_files).performClick();
        // Choosing the gallery closes the bottom sheet before the pick intent starts.
        assertFalse(sheet.isShowing());
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff2a7ab0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A solid 120×80 PNG is registered under a media URI, so reading the picked URI through
        // the content resolver yields these bytes.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "41");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Taps Proceed and returns the message of the dialog it leads to. */
    private String proceed(PayByCashOnBoarding a) {
        // Cleared first, so dialogMessage sees only the alert raised by this tap and not an
        // earlier one.
        ShadowAlertDialog.reset();
        a.findViewById(R.id.btn_proceed).performClick();
        waitFor(() -> dialogMessage() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        String message = dialogMessage();
        // Dismissed so the next call to proceed starts with no alert open.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }

    private static void pick(Activity a, int spinner, String item) {
        Spinner s = a.findViewById(spinner);
        select(s, item);
        assertEquals(item, s.getSelectedItem());
        idle();
    }

    private static void idle() {
        // Advances the main looper clock by 50 ms and runs the tasks due within it, unlike
        // ScreenTestSupport.idle, which runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // ------------------------------------------------------------ web screens

    @Test
    public void webPageShowsItsUrlWithProgressUntilLoaded() {
        WebPage a = Robolectric.buildActivity(WebPage.class,
                new Intent(app, WebPage.class).putExtra("URL", PAGE)).setup().get();
        WebView web = a.findViewById(R.id.wv_page);
        View progress = a.findViewById(R.id.pb_page);
        // The page starts with the progress bar visible and the WebView hidden.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Progress 60 keeps the bar; only 100 hides it and shows the WebView.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void webFlowAsksForTheCameraGrantsThePageAndClosesFromJavaScript() throws Exception {
        // The camera is denied before the screen is built, so the test can see the screen request
        // it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        final WebViewForNewFlows a = Robolectric.buildActivity(WebViewForNewFlows.class,
                new Intent(app, WebViewForNewFlows.class).putExtra("URL", PAGE)).setup().get();
        assertEquals(PAGE, shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is made on the app before the callback, so a permission check inside it finds
        // the camera granted; the page is then expected to reload once.
        a.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(a.webView).getReloadInvocations()); // loaded again, now with the camera

        // The page gets the camera alone; a page of another origin gets nothing.
        String[] cameraAndMicrophone = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        // Of the two resources only video capture is granted to the page's own origin, and nothing
        // to another origin.
        assertEquals(Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE), ask(a, "https://pages.example/", cameraAndMicrophone));
        assertEquals(Arrays.asList(), ask(a, "https://elsewhere.example/", cameraAndMicrophone));

        // The page calls AndroidInterface.onOkButtonClicked() on the bridge's own thread.
        final Object bridge = shadowOf(a.webView).getJavascriptInterface("AndroidInterface");
        final Method ok = bridge.getClass().getMethod("onOkButtonClicked");
        assertNotNull(ok.getAnnotation(JavascriptInterface.class));
        // setAccessible lets reflection call the method even if the bridge's class isn't public.
        ok.setAccessible(true);
        // The call runs on a thread of its own, as a page's bridge call does, and the thread is
        // joined before the looper is idled.
        Thread page = new Thread(new Runnable() {
            public void run() {
                try {
                    ok.invoke(bridge);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        assertFalse(a.isFinishing());
        page.start();
        page.join();
        // Runs the main-looper work the bridge call left, so finishing can be checked afterwards.
        idle();
        assertTrue(a.isFinishing());
    }

    /** What the page of this origin is granted of these resources; empty when denied. */
    private static List<String> ask(WebViewForNewFlows a, final String origin, final String[] resources) {
        final List<String> granted = new ArrayList<>();
        shadowOf(a.webView).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(origin); }
            public String[] getResources() { return resources; }
            public void grant(String[] given) { granted.addAll(Arrays.asList(given)); }
            public void deny() { }
        });
        return granted;
    }

    @Test
    public void webFlowWithoutUrlSaysSo() {
        WebViewForNewFlows a = Robolectric.buildActivity(WebViewForNewFlows.class,
                new Intent(app, WebViewForNewFlows.class)).setup().get();
        // Without a URL extra the screen shows this message and loads nothing.
        assertEquals("Incorrect URL", dialogMessage());
        assertNull(shadowOf(a.webView).getLastLoadedUrl());
    }
}
