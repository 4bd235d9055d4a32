package com.zenrivik;

import static org.robolectric.Shadows.shadowOf;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.awaitScreen;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.find;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.form;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.nextScreenForResult;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.pickCorporate;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.type;
import static com.selbetix.ubercms_bc_sdk.ScreenTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.react.bridge.BridgeReactContext;
import com.selbetix.ubercms_bc_sdk.CmsOtpScreen;
import com.selbetix.ubercms_bc_sdk.LntMicroFinanceScreen;
import com.selbetix.ubercms_bc_sdk.LoginScreen;
import com.selbetix.ubercms_bc_sdk.R;
import com.selbetix.ubercms_bc_sdk.Successscreen;

import corpservice.CorporateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: React Native's part of a collection, run under Robolectric. It calls
 * CmsSdk.initiateBiller for a merchant of the service's data file, logs in, picks L&T Micro
 * Finance, collects a demand through the OTP and result screens, hands the result back to the
 * module and prints what the promise settled. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionExample {

  @Test
  public void collect() throws Exception {
    CorporateService service = CorporateService.shared();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    BridgeReactContext reactContext = new BridgeReactContext(host);
    reactContext.onHostResume(host);
    CmsSdkModule module = (CmsSdkModule) new CmsSdkPackage().createNativeModules(reactContext).get(0);

    JsPromise promise = new JsPromise();
    module.initiateBiller("bcagent01", "sk600-7f3a9c21", "Ravi Mobile Point", "45000", "EMI collection",
        "9876543210", "REF-1001", "600", "356938035643809", "12.9716", "77.5946", promise);
    Intent loginIntent = nextScreenForResult(host).intent;

    LoginScreen login = pickCorporate(loginIntent, "L&T Micro Finance");

    final LntMicroFinanceScreen micro = Robolectric.buildActivity(LntMicroFinanceScreen.class,
        awaitScreen(login, LntMicroFinanceScreen.class)).setup().get();
    waitFor(() -> find(form(micro), EditText.class) != null);
    find(form(micro), EditText.class).setText("275101");
    type(micro, R.id.mobile_number_for_otp, "9876500401");
    type(micro, R.id.amount, "45000");
    micro.findViewById(R.id.btn_next_for_initiate_payment).performClick();

    CmsOtpScreen otp = Robolectric.buildActivity(CmsOtpScreen.class, awaitScreen(micro, CmsOtpScreen.class)).setup().get();
    type(otp, R.id.et_otp, service.lastOtp());
    otp.findViewById(R.id.btn_collect).performClick();

    Successscreen success = Robolectric.buildActivity(Successscreen.class, awaitScreen(otp, Successscreen.class)).setup().get();
    success.findViewById(R.id.btn_print_receipt).performClick();

    // The result Successscreen sets reaches the module as the host activity's result.
    reactContext.onActivityResult(host, 1, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
    if (!promise.settled) {
      throw new AssertionError("the promise was not settled");
    }
  }
}
