/*
 * Exposes two JavaScript-callable methods to React Native that start the LoginScreen activity with
 * payment details and report its outcome back through a promise. Both methods store the caller's
 * promise in one shared field, build the intent and launch it with request code 1. The activity
 * listener later settles that stored promise from the result and clears the field. The field holds
 * a single promise, so each call replaces whatever was stored before.
 */
package com.zenrivik;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.selbetix.ubercms_bc_sdk.LoginScreen;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The module is registered with React Native under the name "CmsSdk", which is the name JavaScript
 * uses to find it.
 */
@ReactModule(name = CmsSdkModule.NAME)
public class CmsSdkModule extends ReactContextBaseJavaModule {
  public static final String NAME = "CmsSdk";

  private final ReactApplicationContext reactContext;
  private Promise promise;
  /**
   * Both launch methods send this code, and the listener only reacts to results carrying it.
   */
  private static final int LOGIN_REQUEST_CODE = 1;

  public CmsSdkModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
    // Instance field initializers run right after super(), so the listener declared below is
    // already set when it is registered here.
    reactContext.addActivityEventListener(mActivityEventListener);
  }

  @Override
  public String getName() {
    return NAME;
  }

  private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
      // Results with other request codes, or results that arrive when no promise is pending, are
      // ignored.
      if (requestCode == LOGIN_REQUEST_CODE && promise != null) {
        if (resultCode == Activity.RESULT_OK) {
          // RESULT_OK resolves with the MESSAGE extra, which may be null, whatever TRANS_STATUS
          // says.
          String message = handleSuccessResult(data);
          promise.resolve(message);
        } else if (resultCode == Activity.RESULT_CANCELED) {
          promise.reject("CANCELED", "Task was canceled by the user.");
        } else {
          promise.reject("ERROR", "Something went wrong during the transaction.");
        }
        // A promise can be settled only once, so the field is cleared to keep a later result from
        // reaching the same promise.
        promise = null;
      }
    }
  };

  /**
   * Returns the MESSAGE string extra, or null when the intent is null or has no such extra. The
   * boolean status is read only for the log.
   */
  private String handleSuccessResult(Intent data) {
    String message = null;
    boolean status = false;
    if (data != null) {
      message = data.getStringExtra("MESSAGE");
      status = data.getBooleanExtra("TRANS_STATUS", false);
    }
    Log.d("onActivityResult", "Status: " + status);
    Log.d("CMSID", "MERCHANT_ID");
    Log.d("TRANS_ID", "TRANS_ID");
    Log.d("ENTITY_ID", "ENTITY_ID");
    return message;
  }

  @ReactMethod
  public void initiateBiller(
    String MERCHANTID,
    String SECRETKEY,
    String NAME,
    String AMOUNT,
    String REMARKS,
    String MOBILE_NUMBER,
    String REFERENCE_ID,
    String SUPERMERCHANTID,
    String IMEI,
    String LATITUDE,
    String LONGITUDE,
    Promise promise
  ) {
    this.promise = promise; // Save for later resolution

    Activity currentActivity = getCurrentActivity();
    if (currentActivity == null) {
      // With no activity nothing can be launched and no result will arrive, so the promise is
      // rejected at once.
      promise.reject("NO_ACTIVITY", "No valid activity found.");
      this.promise = null;
      return;
    }

    try {
      // Drops everything but digits, dots and the minus sign, so " 12.97 N" becomes "12.97" and
      // "-33.86" stays. An empty or null input throws here and is rejected below.
      LATITUDE = LATITUDE.trim().replaceAll("[^0-9.-]", "");
      // With Locale.US, '.' is the decimal separator on any device. parse reads only the leading
      // number, so "1.2.3" gives 1.2, and a lone "-" throws.
      double parsedLatitude = NumberFormat.getInstance(Locale.US).parse(LATITUDE).doubleValue();

      LONGITUDE = LONGITUDE.trim().replaceAll("[^0-9.-]", "");
      double parsedLongitude = NumberFormat.getInstance(Locale.US).parse(LONGITUDE).doubleValue();

      Intent intent = new Intent(reactContext, LoginScreen.class);
      intent.putExtra("MERCHANT_ID", MERCHANTID);
      intent.putExtra("SECRET KEY", SECRETKEY);
      // TYPE_REF is the only extra that differs between the two methods: 101 here and 100 in
      // initiateReferenceId.
      intent.putExtra("TYPE_REF", 101);
      intent.putExtra("AMOUNT", AMOUNT);
      intent.putExtra("SUPER_MERCHANTID",SUPERMERCHANTID);
      intent.putExtra("REMARKS",REMARKS);
      intent.putExtra("MOBILE_NUMBER",MOBILE_NUMBER);
      intent.putExtra("IMEI",IMEI);
      intent.putExtra("NAME",NAME);
      // The coordinates are passed as doubles, while every other value is passed as the string it
      // arrived as.
      intent.putExtra("LATITUDE", parsedLatitude);
      intent.putExtra("LONGITUDE",parsedLongitude);
      intent.putExtra("REFERENCE_ID", REFERENCE_ID);

      // The result comes back to the listener through request code 1, which then settles the
      // stored promise.
      currentActivity.startActivityForResult(intent, LOGIN_REQUEST_CODE);

    } catch (Exception e) {
      // Settle the pending promise so the caller is not left waiting
      if (this.promise != null) {
        this.promise.reject("ERROR", e);
        this.promise = null;
      }
    }
  }

  /**
   * Does the same as initiateBiller, including its coordinate handling and error paths, but sends
   * TYPE_REF 100.
   */
  @ReactMethod
  public void initiateReferenceId(
    String MERCHANTID,
    String SECRETKEY,
    String NAME,
    String AMOUNT,
    String REMARKS,
    String MOBILE_NUMBER,
    String REFERENCE_ID,
    String SUPERMERCHANTID,
    String IMEI,
    String LATITUDE,
    String LONGITUDE,
    Promise promise
  ) {
    this.promise = promise; // Save for later resolution

    Activity currentActivity = getCurrentActivity();
    if (currentActivity == null) {
      promise.reject("NO_ACTIVITY", "No valid activity found.");
      this.promise = null;
      return;
    }

    try {
      LATITUDE = LATITUDE.trim().replaceAll("[^0-9.-]", "");
      double parsedLatitude = NumberFormat.getInstance(Locale.US).parse(LATITUDE).doubleValue();

      LONGITUDE = LONGITUDE.trim().replaceAll("[^0-9.-]", "");
      double parsedLongitude = NumberFormat.getInstance(Locale.US).parse(LONGITUDE).doubleValue();

      Intent intent = new Intent(reactContext, LoginScreen.class);
      intent.putExtra("MERCHANT_ID", MERCHANTID);
      intent.putExtra("SECRET KEY", SECRETKEY);
      intent.putExtra("TYPE_REF", 100);
      intent.putExtra("AMOUNT", AMOUNT);
      intent.putExtra("SUPER_MERCHANTID",SUPERMERCHANTID);
      intent.putExtra("REMARKS",REMARKS);
      intent.putExtra("MOBILE_NUMBER",MOBILE_NUMBER);
      intent.putExtra("IMEI",IMEI);
      intent.putExtra("NAME",NAME);
      intent.putExtra("LATITUDE",parsedLatitude);
      intent.putExtra("LONGITUDE",parsedLongitude);
      intent.putExtra("REFERENCE_ID",REFERENCE_ID);

      currentActivity.startActivityForResult(intent, LOGIN_REQUEST_CODE);

    } catch (Exception e) {
      // Settle the pending promise so the caller is not left waiting
      if (this.promise != null) {
        this.promise.reject("ERROR", e);
        this.promise = null;
      }
    }
  }
}
