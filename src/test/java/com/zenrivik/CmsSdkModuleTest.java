/*
 * Tests the React Native module through a real BridgeReactContext hosted by a plain Activity. Each
 * module call starts LoginScreen for a result, and the test hands a result back through
 * reactContext.onActivityResult to see how the JsPromise settles. setUp resumes the context on the
 * host before the module is taken from CmsSdkPackage, so the module has a current activity.
 * openLogin also builds LoginScreen from the started intent, which the refused-login and
 * corporate-picking tests need.
 */
package com.zenrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.assertForwardsResult;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.idle;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.nextScreenForResult;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.facebook.react.bridge.BridgeReactContext;
import com.selbetix.ubercms_bc_sdk.BajajFinanceAgentScreen;
import com.selbetix.ubercms_bc_sdk.BajajFinanceCustomerScreen;
import com.selbetix.ubercms_bc_sdk.EurekaForbesMerchantDetailsScreen;
import com.selbetix.ubercms_bc_sdk.LntMicroFinanceScreen;
import com.selbetix.ubercms_bc_sdk.LntScreen;
import com.selbetix.ubercms_bc_sdk.LoginScreen;
import com.selbetix.ubercms_bc_sdk.R;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;

import corpservice.CorporateService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The module's two methods, and LoginScreen as the module opens it. */
@RunWith(RobolectricTestRunner.class)
public class CmsSdkModuleTest {
  private Activity host;
  private BridgeReactContext reactContext;
  private CmsSdkModule module;

  /**
   * Runs once before any test in the class, so the shared CorporateService exists for every
   * LoginScreen the tests build.
   */
  @BeforeClass
  public static void startService() {
    CorporateService.shared();
  }

  @Before
  public void setUp() {
    host = Robolectric.buildActivity(Activity.class).setup().get();
    // The context wraps the host, and onHostResume then makes the host the activity the module
    // starts screens from.
    reactContext = new BridgeReactContext(host);
    reactContext.onHostResume(host);
    // Takes the package's first native module and casts it, so the package must list CmsSdkModule
    // first.
    module = (CmsSdkModule) new CmsSdkPackage().createNativeModules(reactContext).get(0);
  }

  /**
   * Only the merchant id, secret key and latitude vary; the other arguments are the same fixed
   * values in every call.
   */
  private JsPromise initiateBiller(String merchantId, String secretKey, String latitude) {
    JsPromise promise = new JsPromise();
    module.initiateBiller(merchantId, secretKey, "Ravi", "500", "EMI", "9876543210", "REF1", "600",
        "356938035643809", latitude, "77.59", promise);
    return promise;
  }

  /**
   * Takes the LoginScreen intent started for a result, also clearing it from the started list, and
   * delivers the given result with its request code, as a finished LoginScreen would; returns the
   * intent for extra checks.
   */
  private Intent settle(int resultCode, Intent data) {
    ShadowActivity.IntentForResult started = nextScreenForResult(host);
    reactContext.onActivityResult(host, started.requestCode, resultCode, data);
    return started.intent;
  }

  @Test
  public void initiateBillerOpensLoginScreenAndResolvesWithTheMessage() {
    // A latitude with trailing text is still expected to reach LoginScreen as the double 12.97.
    JsPromise promise = initiateBiller("bcagent01", "sk600-7f3a9c21", "12.97 N");
    Intent result = new Intent().putExtra("MESSAGE", "Payment successful").putExtra("TRANS_STATUS", true);
    Intent login = settle(Activity.RESULT_OK, result);

    assertEquals(LoginScreen.class.getName(), login.getComponent().getClassName());
    // initiateBiller sends TYPE_REF 101; initiateReferenceId sends 100.
    assertEquals(101, login.getIntExtra("TYPE_REF", 0));
    assertEquals("bcagent01", login.getStringExtra("MERCHANT_ID"));
    // The extra key contains a space and must match exactly.
    assertEquals("sk600-7f3a9c21", login.getStringExtra("SECRET KEY"));
    assertEquals(12.97, login.getDoubleExtra("LATITUDE", 0), 1e-9);
    assertEquals("REF1", login.getStringExtra("REFERENCE_ID"));
    assertTrue(promise.settled);
    // A null code means the promise was resolved, and its value is the MESSAGE extra.
    assertNull(promise.code);
    assertEquals("Payment successful", promise.value);
  }

  @Test
  public void initiateReferenceIdSendsTypeRef100() {
    JsPromise promise = new JsPromise();
    module.initiateReferenceId("bcagent01", "sk600-7f3a9c21", "Ravi", "500", "EMI", "9876543210",
        "REF1", "600", "356938035643809", "12.97", "77.59", promise);
    Intent login = settle(Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "done"));

    assertEquals(100, login.getIntExtra("TYPE_REF", 0));
    assertEquals("done", promise.value);
  }

  @Test
  public void resultsOtherThanOkAndBadCallsReject() {
    // RESULT_CANCELED rejects with CANCELED.
    JsPromise cancelled = initiateBiller("bcagent01", "sk", "12.97");
    settle(Activity.RESULT_CANCELED, null);
    assertEquals("CANCELED", cancelled.code);

    JsPromise failed = initiateBiller("bcagent01", "sk", "12.97");
    // Any other result code, here RESULT_FIRST_USER, rejects with ERROR.
    settle(Activity.RESULT_FIRST_USER, null);
    assertEquals("ERROR", failed.code);

    // An empty latitude rejects at once with ERROR, and no screen is started.
    JsPromise noLatitude = initiateBiller("bcagent01", "sk", "");
    assertEquals("ERROR", noLatitude.code);
    assertNull(shadowOf(host).getNextStartedActivityForResult());

    // Once the host is destroyed the module has no current activity and rejects with NO_ACTIVITY.
    reactContext.onHostDestroy();
    JsPromise noActivity = initiateBiller("bcagent01", "sk", "12.97");
    assertEquals("NO_ACTIVITY", noActivity.code);
  }

  /** Opens LoginScreen as initiateBiller starts it, for the merchant of this super merchant. */
  private LoginScreen openLogin(String merchantId, String secretKey, String superMerchantId, JsPromise promise) {
    module.initiateBiller(merchantId, secretKey, "Ravi", "500", "EMI", "9876543210", "REF1", superMerchantId,
        "356938035643809", "12.97", "77.59", promise);
    Intent intent = nextScreenForResult(host).intent;
    LoginScreen login = Robolectric.buildActivity(LoginScreen.class, intent).setup().get();
    final ListView corporates = login.findViewById(R.id.lv_corporates);
    // Returns either when the corporate list has an adapter or when a refused login raises a
    // CustomDialog alert.
    waitFor(() -> corporates.getAdapter() != null || ShadowAlertDialog.getLatestAlertDialog() instanceof CustomDialog);
    return login;
  }

  /** A refused login, and a merchant whose service is not enabled: the message, then CANCELED. */
  @Test
  public void refusedLoginShowsTheMessageAndReturnsCancelled() throws Exception {
    // Each row holds the merchant id, secret key, super merchant id and expected dialog message.
    String[][] merchants = {{"bcagent01", "wrong-key", "600", "Invalid secret key"},
        {"bcagent03", "sk601-d41e88b0", "601", host.getString(R.string.service_not_enabled)}};
    for (String[] merchant : merchants) {
      JsPromise promise = new JsPromise();
      LoginScreen login = openLogin(merchant[0], merchant[1], merchant[2], promise);
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

      assertEquals(merchant[3], shadowOf(dialog).getMessage().toString());
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle();
      assertTrue(login.isFinishing());
      assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
      // The finished screen's code and intent are handed back by hand, and the promise must reject
      // with CANCELED.
      reactContext.onActivityResult(host, 1, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
      assertEquals("CANCELED", promise.code);
    }
  }

  @Test
  public void pickingEachCorporateOpensItsScreen() throws Exception {
    LoginScreen login = openLogin("bcagent01", "sk600-7f3a9c21", "600", new JsPromise());
    ListView corporates = login.findViewById(R.id.lv_corporates);
    List<String> opened = new ArrayList<>();
    // Clicks each corporate in turn and takes the screen it starts, which must forward its result
    // back to the module.
    for (int i = 0; i < corporates.getAdapter().getCount(); i++) {
      corporates.performItemClick(null, i, i);
      Intent next = shadowOf(login).getNextStartedActivity();
      assertForwardsResult(next);
      // Records the started class with the corporate id left in Globals.selectedCorporate by that
      // click.
      opened.add(next.getComponent().getClassName() + " " + Globals.selectedCorporate);
      assertEquals(12.97, next.getDoubleExtra("LATITUDE", 0), 1e-9);
      assertEquals("bcagent01", next.getStringExtra("EMPLOYEED_ID"));
    }

    assertEquals("356938035643809", Globals.imei);
    // Four of the five screens checked carry corporate id 1319, and the fifth carries 1251.
    assertTrue(opened.contains(BajajFinanceAgentScreen.class.getName() + " 1319"));
    assertTrue(opened.contains(BajajFinanceCustomerScreen.class.getName() + " 1319"));
    assertTrue(opened.contains(LntScreen.class.getName() + " 1319"));
    assertTrue(opened.contains(LntMicroFinanceScreen.class.getName() + " 1319"));
    assertTrue(opened.contains(EurekaForbesMerchantDetailsScreen.class.getName() + " 1251"));
    // A fresh DataSource on the login screen reads back the username and mobile number stored in
    // preferences.
    DataSource dataSource = new DataSource(login);
    assertEquals("bcagent01", dataSource.shardPreferences.getValue("USERNAME_PREF"));
    assertEquals("9876543210", dataSource.shardPreferences.getValue("MOBILE_NUMBER"));
  }
}
