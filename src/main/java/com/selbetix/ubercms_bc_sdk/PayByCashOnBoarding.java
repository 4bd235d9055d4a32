/*
 * Collects a merchant's shop details for cash-payment onboarding and posts them to the server.
 * onCreate binds the form, starts a last-known-location lookup, and runs EkycTask with the ids
 * from the launching intent to prefill the merchant's name and mobile number. Coordinates come
 * from the fused location client or from MapsActivity, and updateUI reverse-geocodes them into the
 * address fields. The proceed button checks the fields in a fixed order, encodes the chosen photo
 * as Base64 PNG and starts OnBoardTask. Both tasks report their outcome only through
 * Globals.lastErrMsg, which showErrorDialog reads and clears in onPostExecute.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.PayByCashGetMerchantEkycDataInfoModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PayByCashMerchantDetailsRequestModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * Form state lives in fields so that click listeners, activity results, permission callbacks and
 * the two background tasks can all read and write it.
 */
public class PayByCashOnBoarding extends Activity {

    /**
     * otherCategory starts in the layout's own visibility state; the shop-category listener shows
     * it only while "Other" is selected and hides it for every other entry.
     */
    EditText shopNumber, shopName, otherCategory, merchantName, merchantMobileNumber, pinCode, shopAddress, street, city, district, landmark;
    private Button proceedBtn;
    Button upload;

    ImageView imageView, shrunkImage;

    /** Request code for MapsActivity. */
    static final int MAP = 1;

    /**
     * Full-size image popup; kept in a field so its close button and onDestroy can dismiss it.
     */
    Dialog dialog;

    /**
     * The image that gets submitted. A gallery pick stores the full-resolution decode, while a
     * camera capture stores the small thumbnail returned in the "data" extra. Submission requires
     * it to be non-null, and a new pick replaces it.
     */
    Bitmap bitmap;

    /**
     * Index 0 of each spinner's list is placeholder text that the proceed handler rejects.
     */
    Spinner states, shopCategory, workingDays, openTimings;
    LocationManager locationManager;

    /**
     * Hold the last item each spinner's listener reported, and stay null until that listener first
     * fires. The proceed handler rejects null as well as the placeholder text.
     */
    private String selectedWorkingDays, selectedOpenTimings, selectedShopCategory, selectedState;

    ArrayAdapter<String> stateAdapter;
    ArrayAdapter<String> workingDaysAdapter;

    ArrayAdapter<String> openTimingsAdapter;

    /**
     * Read at startup for the saved MOBILE_NUMBER that prefills the mobile field.
     */
    DataSource dataSource;

    /**
     * Replaced by each validation, server or success message, so it refers only to the latest
     * dialog.
     */
    private CustomDialogRnfi errDlg;
    /**
     * When true, showErrorDialog passes true as the dialog's fourth argument and resets the flag
     * to false.
     */
    private boolean isLogout = false;
    /**
     * Both come from the launching intent. Submission needs merchantId non-null and
     * superMerchantId greater than zero.
     */
    private String merchantId;
    private int superMerchantId;

    /**
     * Upload-source picker; kept in a field so onDestroy can dismiss it if it is still showing.
     */
    BottomSheetDialog dialog_bottom;

    LinearLayout layoutMap;

    /**
     * Shared by both tasks, which serialize requests with it and re-map the eKYC response data
     * through it.
     */
    private Gson gson = new Gson();

    ArrayAdapter<String> shopCategoryAdapter;

    /**
     * Zero means no location yet. The proceed handler requires both to be strictly positive, and
     * MapsActivity receives whatever is stored here.
     */
    double latitude = 0, longitude = 0;

    FusedLocationProviderClient fusedLocationClient ;

    /**
     * Same object as this. It lets anonymous listeners and the inner tasks reach the activity
     * where this would name the listener.
     */
    PayByCashOnBoarding context;

    /**
     * The locale sets the language of the returned address names, and updateUI matches the state
     * name against the English list below.
     */
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_by_cash_on_boarding);
        context = this;
        dataSource = new DataSource(this);
        // Supplies the cached last known location that getLocation reads.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        geocoder = new Geocoder(context, Locale.getDefault());

        proceedBtn = findViewById(R.id.btn_proceed);
        shopNumber = findViewById(R.id.et_shop_number);
        shopName = findViewById(R.id.et_merchant_shop_name);

        shopCategory = findViewById(R.id.et_shop_category);
        otherCategory = findViewById(R.id.et_other_category);
        workingDays = findViewById(R.id.et_shop_open_working_days);
        openTimings = findViewById(R.id.et_shop_open_time);
        merchantName = findViewById(R.id.et_merchant_name);
        merchantMobileNumber = findViewById(R.id.et_merchant_mobile_number);

        imageView = findViewById(R.id.popupImageView);

        shrunkImage = findViewById(R.id.shrunk_image);

        layoutMap = findViewById(R.id.layout_map);

        // Opens the map picker with the current coordinates, which are 0,0 when no fix has
        // arrived. The chosen point comes back to onActivityResult under request code MAP.
        layoutMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create an Intent to start MapsActivity
                Intent intent = new Intent(context, MapsActivity.class);

                // Pass latitude and longitude to MapsActivity
                Utils.logD("---latitude----"+latitude);
                Utils.logD("---longitude----"+longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);

                // Start the activity
                startActivityForResult(intent, MAP);
            }
        });

        // These address views must be bound before the location lookup further down, because its
        // callback and updateUI write into them.
        pinCode = findViewById(R.id.et_shop_pincode);
        shopAddress = findViewById(R.id.et_merchant_shop_address);
        street = findViewById(R.id.et_street);
        city = findViewById(R.id.et_city);
        district = findViewById(R.id.et_district);
        states = findViewById(R.id.et_state_dropdown);
        landmark = findViewById(R.id.et_landmark);

        upload = findViewById(R.id.upload);

        // Opens the bottom sheet that offers gallery or camera as the image source.
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payBottomSheet();
            }
        });

        merchantName.setText("");
        // Only a prefill. EkycTask may later overwrite both the name and the mobile number with
        // values from the server; without them the name is left for the user to enter.
        merchantMobileNumber.setText(dataSource.shardPreferences.getValue("MOBILE_NUMBER"));

        // Each adapter pairs one of the string arrays declared near the end of the class with the
        // custom item layout, and the spinner starts on entry 0, the placeholder.
        stateAdapter = new SpinnerArrayAdapter(this,
                R.layout.custom_spinner_item, indianStatesList);
        stateAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        shopCategoryAdapter = new SpinnerArrayAdapter(this,
                R.layout.custom_spinner_item, shopCategoriesList);
        shopCategoryAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        workingDaysAdapter = new SpinnerArrayAdapter(this,
                R.layout.custom_spinner_item, working_days);
        workingDaysAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        openTimingsAdapter = new SpinnerArrayAdapter(this,
                R.layout.custom_spinner_item, open_timings);
        openTimingsAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        states.setAdapter(stateAdapter);
        shopCategory.setAdapter(shopCategoryAdapter);
        workingDays.setAdapter(workingDaysAdapter);
        openTimings.setAdapter(openTimingsAdapter);

        // A location fix is tried only when the GPS provider is on. Otherwise the user is asked to
        // enable it, and answering No closes the screen.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        } else {
            showAlertMessageLocationDisabled();
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The intent must carry bcsupermerchantid as decimal text. parseInt throws
            // NumberFormatException on null or non-numeric text, and onCreate does not catch it.
            superMerchantId = Integer.parseInt(intent.getStringExtra("bcsupermerchantid"));
            merchantId = intent.getStringExtra("bcloginid");
            // The request carries only the two ids. EkycTask sends it to fetch the merchant's eKYC
            // record for prefilling.
            PayByCashMerchantDetailsRequestModel merchantInfoModel = new PayByCashMerchantDetailsRequestModel();
            merchantInfoModel.setBcLoginId(merchantId);
            merchantInfoModel.setBcSuperMerchantId(superMerchantId);

            // Runs alongside the location lookup, so address fields and the name and mobile fields
            // may be filled in either order.
            new EkycTask().execute(merchantInfoModel);
        }

        shopCategory
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView,
                                               View selectedItemView, int position, long id) {
                        selectedShopCategory = parentView.getItemAtPosition(position)
                                .toString();

                        // The comparison ignores case but needs the exact text of the list entry
                        // "Other".
                        if (selectedShopCategory.equalsIgnoreCase("Other")) {
                            otherCategory.setVisibility(View.VISIBLE);
                        } else {
                            otherCategory.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {

                    }
                });

        workingDays
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView,
                                               View selectedItemView, int position, long id) {
                        selectedWorkingDays = parentView.getItemAtPosition(position)
                                .toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {

                    }
                });

        openTimings
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView,
                                               View selectedItemView, int position, long id) {
                        selectedOpenTimings = parentView.getItemAtPosition(position)
                                .toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {

                    }
                });

        states
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView,
                                               View selectedItemView, int position, long id) {
                        selectedState = parentView.getItemAtPosition(position)
                                .toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {

                    }
                });

        // Validation is nested: each check guards the next. The order is merchant id, super
        // merchant id, coordinates, name, mobile, pincode, shop name, address, shop number,
        // street, landmark, city, district, state, category, working days, timings, then image.
        // The first failure shows its message and stops, and only a fully passing form starts
        // OnBoardTask.
        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayByCashMerchantDetailsRequestModel merchantDetailsRequestModel = new PayByCashMerchantDetailsRequestModel();

                if (merchantId != null) {
                    merchantDetailsRequestModel.setBcLoginId(merchantId);

                    if (superMerchantId > 0) {

                        merchantDetailsRequestModel.setBcSuperMerchantId(superMerchantId);

                        // Coordinates of 0 are what the fields hold before any fix, so an unset
                        // location fails here. Any negative latitude or longitude fails as well.
                        if (latitude > 0 && longitude > 0){

                            merchantDetailsRequestModel.setLatitude(latitude);
                            merchantDetailsRequestModel.setLongitude(longitude);

                            // Each text check rejects only empty text. A single space passes, and
                            // no format is checked.
                            if (merchantName.getText() != null && !merchantName.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setMerchantName(merchantName.getText().toString());

                            if (merchantMobileNumber.getText() != null && !merchantMobileNumber.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setMerchantMobileNumber(merchantMobileNumber.getText().toString());

                            if (pinCode.getText() != null && !pinCode.getText().toString().isEmpty()) {

                            // Only emptiness was checked before this. Text such as "560001"
                            // becomes 560001, but non-digit text or a value above
                            // Integer.MAX_VALUE makes parseInt throw NumberFormatException, which
                            // this handler does not catch.
                            merchantDetailsRequestModel.setPincode(Integer.parseInt(pinCode.getText().toString()));

                            if (shopName.getText() != null && !shopName.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setShopName(shopName.getText().toString());

                            if (shopAddress.getText() != null && !shopAddress.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setAddress(shopAddress.getText().toString());

                            if (shopNumber.getText() != null && !shopNumber.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setShopNumber(shopNumber.getText().toString());

                            if (street.getText() != null && !street.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setStreet(street.getText().toString());

                            if (landmark.getText() != null && !landmark.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setLandmark(landmark.getText().toString());

                            if (city.getText() != null && !city.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setCity(city.getText().toString());

                            if (district.getText() != null && !district.getText().toString().isEmpty()) {

                            merchantDetailsRequestModel.setDistrict(district.getText().toString());

                            // Each spinner check compares, ignoring case, against the placeholder
                            // at index 0 of its list. Editing a placeholder in the arrays needs
                            // the matching string here changed too.
                            if (selectedState != null && !selectedState.equalsIgnoreCase("Select state")) {

                            merchantDetailsRequestModel.setState(selectedState);

                            if (selectedShopCategory!= null && !selectedShopCategory.equalsIgnoreCase("Select store type")) {

                            merchantDetailsRequestModel.setShopCategory(selectedShopCategory);

                            if (selectedWorkingDays!= null && !selectedWorkingDays.equalsIgnoreCase("Select working days")) {

                            merchantDetailsRequestModel.setShopOpenDays(selectedWorkingDays);

                            if (selectedOpenTimings!= null && !selectedOpenTimings.equalsIgnoreCase("select timings")) {

                            merchantDetailsRequestModel.setShopTimings(selectedOpenTimings);

                            // The image is checked last, so its message appears only after every
                            // text and spinner check has passed.
                            if (bitmap != null) {
                                // Get the Base64 string from the Bitmap

                                String base64Image = convertBitmapToBase64(bitmap);
                                // Encoding a full-resolution gallery image runs on the main thread
                                // inside this click handler, and the result can be large.
                                merchantDetailsRequestModel.setImagePath(base64Image);

                                // The task gets the fully populated model, and its outcome is
                                // shown in onPostExecute.
                                new OnBoardTask().execute(merchantDetailsRequestModel);

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please select an image.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please select open timings.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please select working days.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please select a shop category.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please select a state.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid district.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid city.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid landmark.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid street.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid shop number.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid shop address.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid shop name.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid Pincode.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid Mobile Number.", false, false);
                                errDlg.show();
                            }

                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                        "Please enter a valid Merchant Name.", false, false);
                                errDlg.show();
                            }

                        } else {
                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                    "Please enter a valid Latitude and Longitude.", false, false);
                            errDlg.show();
                        }

                        } else {
                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                    "Please enter a valid Super Merchant ID.", false, false);
                            errDlg.show();
                        }

                        } else {
                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,
                                    "Please enter a valid Merchant ID.", false, false);
                            errDlg.show();
                        }
            }
        });

    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64 grows the size by
     * about a third, with 4 output characters per 3 bytes. Base64.DEFAULT also wraps the output
     * with line breaks, which Gson escapes when the model is serialized.
     */
    public String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Builds a new sheet on each call. Gallery picks return under request code 101 and camera
     * captures under 3. Without camera permission, the runtime request uses code 100 and the sheet
     * still closes, so the user taps camera again once permission is granted.
     */
    private void payBottomSheet() {
        dialog_bottom = new BottomSheetDialog(context,R.style.BottomSheetDialogTheme);
        dialog_bottom.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(context).inflate(R.layout.upload_document_bottom_sheet
                , null);
        dialog_bottom.setContentView(view);

        // A local alias, so each listener dismisses the sheet it was created with, even if the
        // field is later reassigned.
        BottomSheetDialog sheet = dialog_bottom;
        LinearLayout layout_files = view.findViewById(R.id.layout_files);
        LinearLayout layout_camera = view.findViewById(R.id.layout_camera);



        layout_files.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 101);
                sheet.dismiss();
            }
        });

        layout_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                // Check if camera permission is granted
                if (checkSelfPermission(Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Without an output URI, the capture activity returns only a small thumbnail
                    // Bitmap in the "data" extra, which onActivityResult reads.
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(captureIntent, 3);
                } else {
                    // Request camera permission
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            100);
                }

                sheet.dismiss();
            }
        });

        sheet.setCancelable(true);
        sheet.show();
    }

    /**
     * Returns true when there is no pending error. A null or empty Globals.lastErrMsg counts as no
     * error. Otherwise it shows the message in a non-cancelable dialog, resets the message to "",
     * dismisses the progress dialog and returns false. The caller can therefore run its success
     * path only on true.
     */
    private boolean showErrorDialog() {
        boolean noError = true;
        if (Globals.lastErrMsg != null && (Globals.lastErrMsg.length() > 0)) {

            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, false);
            }

            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            noError = false;
        }

        return noError;
    }

    private String currentPath;

    /**
     * Results other than RESULT_OK are ignored. Request codes 101 (gallery), 3 (camera) and MAP
     * are handled, each only with non-null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 101 && data != null) {
                Uri uri = data.getData();
                try {
                    // Convert the selected image to a Bitmap
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                    // Shrink the Bitmap
                    int shrunkWidth = 50; // Desired width
                    int shrunkHeight = 50; // Desired height
                    // The preview is forced to 50 by 50 pixels without keeping the aspect ratio,
                    // so a 4000 by 3000 photo is squeezed to a square thumbnail.
                    Bitmap shrunkBitmap = shrinkBitmap(bitmap, shrunkWidth, shrunkHeight);

                    // Show the shrunk image on the ImageView
                    ImageView shrunkImage = findViewById(R.id.shrunk_image);
                    shrunkImage.setImageBitmap(shrunkBitmap);

                    // Set a click listener for the shrunkImage to show full-size in a popup
                    shrunkImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFullSizeImagePopup(bitmap);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 3 && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The camera thumbnail becomes the submitted image, and Glide draws it into
                    // the same preview view.
                    bitmap = (Bitmap) extras.get("data");
                    ImageView shrunkImage = findViewById(R.id.shrunk_image);
                    Glide.with(this).load(bitmap).into(shrunkImage);

                    // Set a click listener for the shrunkImage to show full-size in a popup
                    shrunkImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFullSizeImagePopup(bitmap);
                        }
                    });
                }
            } else if (requestCode == MAP && data != null) {
                // Handle the result from MapsActivity
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);

                // Geocodes the new point, overwriting address fields the user may already have
                // edited.
                updateUI(latitude, longitude);

            }
        }
    }

    /**
     * Scales to exactly the given width and height, with bilinear filtering from the true flag.
     */
    public Bitmap shrinkBitmap(Bitmap originalBitmap, int width, int height) {
        return Bitmap.createScaledBitmap(originalBitmap, width, height, true);
    }

    /**
     * Builds a new dialog on each call and stores it in the field, so the close button and
     * onDestroy act on the latest popup.
     */
    private void showFullSizeImagePopup(Bitmap imageBitmap) {
        dialog = new Dialog(PayByCashOnBoarding.this);
        dialog.setContentView(R.layout.layout_popup_image);

        Window window = dialog.getWindow();
        // The transparent window background leaves only the layout's own content visible around
        // the image.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView popupImageView = dialog.findViewById(R.id.popupImageView);
        popupImageView.setImageBitmap(imageBitmap); // Set the full-size image

        // Handle close button click
        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * For content URIs, reads the DISPLAY_NAME column of the first row, and the try-with-resources
     * closes the cursor. When the scheme differs, the query finds nothing, or the column is
     * absent, it falls back to the last path segment. The URI must have a scheme, since
     * getScheme() is dereferenced directly.
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
            }
        }

        if (result == null) {
            result = uri.getLastPathSegment();
        }

        return result;
    }


    /**
     * Last administrative area returned by the geocoder. updateUI uses it both to select the state
     * spinner and to locate the district part of the address line.
     */
    String state;

    /**
     * Entry 0 is the placeholder. updateUI selects the entry whose text matches the geocoded state
     * name, ignoring case.
     */
    String[] indianStatesList = {
            "Select state", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh",
            "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jharkhand", "Karnataka",
            "Kerala", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram",
            "Nagaland", "Odisha", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu",
            "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"
    };

    /**
     * The selected entry's text, including any spaces it holds, is sent as the shop category.
     * "Other" reveals the extra text field.
     */
    String[] shopCategoriesList = {
            "Select store type", "Kirana Stores", " Mobile Shop, Recharges, Telecommunications", "Banking Kiosk and Services", "Other"
    };

    /**
     * The chosen entry's text is sent unchanged as the shop's open days.
     */
    String[] working_days = { "Select working days", " Monday - Sunday", "Monday - Saturday", "Monday - Friday" };

    /**
     * The chosen entry's text is sent unchanged as the shop timings, and entry 0 is the
     * placeholder.
     */
    String[] open_timings = { "select timings", "6.00 Am - 12.00 pm & 3.00  pm - 9.00 pm",
            "9.00 Am - 1.00 pm & 3.00 pm - 9.00 pm", "6.00 Am - 9.00 Pm" };


    /**
     * Geocoder.getFromLocation blocks on the calling thread. Both callers here run on the main
     * thread. The lookup asks for at most one result and overwrites pincode, address, state,
     * district, street, landmark and city each time. A null from Address shows as empty text. When
     * the geocoder fails or finds nothing, the fields are left for the user to fill.
     */
    public void updateUI(double latitude, double longitude) {

        // Stored before geocoding, so the proceed check and the map picker use the new point even
        // if the lookup fails.
        this.latitude = latitude;
        this.longitude = longitude;

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude,1);

            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);

                pinCode.setText(address.getPostalCode());
                shopAddress.setText(address.getAddressLine(0));

                state = address.getAdminArea();

                // Keeps the last matching index. With no match, or a null state, position stays 0
                // and the spinner shows the placeholder. For example, "Karnataka" selects index
                // 11.
                int position = 0;
                for (int i = 0; i < indianStatesList.length; i++) {
                    if (indianStatesList[i].equalsIgnoreCase(state)) {
                        position = i;
                    }
                }
                states.setSelection(position);

                // For an address line "12 MG Road, Bengaluru, Karnataka 560001, India", the split
                // yields four parts, and the state is found in the third, at index 2.
                String[] addressParts = address.getAddressLine(0).split(",");

                // The district is taken as the address part just before the state
                int statePos = -1;
                // Keeps the last part containing the state name. With no match it stays -1.
                for (int i = 0; i < addressParts.length; i++) {
                    if (state != null && addressParts[i].contains(state)) {
                        statePos = i;
                    }
                }

                // The geocoder's sub-admin area wins when present. Otherwise the part before the
                // state is used, which is " Bengaluru", with its leading space, in the example
                // above. If the state sits in the first part or is not found, the district becomes
                // empty.
                district.setText(address.getSubAdminArea() != null ? address.getSubAdminArea() : (statePos > 0 ? addressParts[statePos - 1] : ""));

                street.setText(address.getThoroughfare());
                landmark.setText(address.getFeatureName());
                city.setText(address.getLocality());

            }
        } catch (IOException e) {
            Utils.logE(e);
        }

    }

    /**
     * Yes opens the system location settings. No cancels the dialog and finishes this activity.
     */
    private void showAlertMessageLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Device location is turned off, Turn on the device location, Do you want to turn on Location?");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.cancel();
                finish();
            }
        });
        builder.create().show();
    }


    /**
     * Reads only the cached last location, which can be null, for example when no fix was made
     * recently. In that case nothing is filled and the map picker is the way to set coordinates.
     * Without permission it requests it, and the answer arrives in onRequestPermissionsResult.
     */
    public void getLocation() {

        // checking if the location permission is granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // fetch the last known location
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {

                    // store the coordinates and fill in the address fields
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        updateUI(location.getLatitude(), location.getLongitude());
                    }
                }
            });
        } else {
            requestPermission(); // function for permission request by user
        }
    }

    // function for permission request by user
    private void requestPermission() {
        // Code 10 is the only request code onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // result of request to permission in form of accepted and denied form has been
        // stored in an array which is grantResults

        if (requestCode == 10) {
            // Needs exactly one result, and it must be a grant. It then retries the lookup. A
            // denial only shows the toast, leaving the coordinates at 0 until the map picker sets
            // them.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                Toast.makeText(this, "Location is Requires: Please enable location to Continue", Toast.LENGTH_LONG)
                        .show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so their windows are not left attached to a
        // destroyed activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (dialog_bottom != null && dialog_bottom.isShowing()) {
            dialog_bottom.dismiss();
        }
    }

    /**
     * Posts the validated merchant details. The String result is null on every path, so the
     * outcome travels only through Globals.lastErrMsg: null when the server reports success, the
     * server message when it does not, or a fallback text.
     */
    class OnBoardTask extends AsyncTask<PayByCashMerchantDetailsRequestModel, Object, String> {
        @Override
        protected void onPreExecute() {
            // Any earlier progress dialog is dismissed before a new one opens. Clearing the shared
            // message stops a previous task's error from being shown as this task's result.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(PayByCashMerchantDetailsRequestModel... payByCashMerchantInfoModels) {
            String url = "";
            String jsonInfo = "";

            try {

                url =  FingPayUtils.getPayByCashOnBoardUrl();
                PayByCashMerchantDetailsRequestModel merchantDetailsRequestModel = payByCashMerchantInfoModels[0];


                // When the URL is invalid or the model is null, jsonInfo stays empty, and the
                // request below is skipped.
                if (Utils.isValidString(url)
                        && merchantDetailsRequestModel != null) {
                    jsonInfo = gson.toJson(merchantDetailsRequestModel);
                }

                if (Utils.isValidString(jsonInfo)) {
                    Utils.logD(jsonInfo);
                    InputStream response = HttpRequest.postDataPayByCash(url, jsonInfo, context);
                    if (response != null) {
                        GeneralResponse generalResponse = Utils
                                .parseResponse(response, GeneralResponse.class);
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());

                            if (generalResponse.isStatus()) {

                                Globals.lastErrMsg = null;

                            } else {
                                Globals.lastErrMsg = generalResponse.getMessage();
                            }
                        } else if (!Utils.isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }

                }
            } catch (Exception e) {
                // The exception's text is a last resort and does not replace a message already
                // recorded.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        /**
         * On success the progress dialog is closed and a confirmation shown, and the activity
         * stays open. On failure showErrorDialog has already displayed the message.
         */
        protected void onPostExecute(String result) {
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();

                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this,"Successfully onboarded",false,false);
                errDlg.show();

            }

            super.onPostExecute(result);
        }
    }

    /**
     * Fetches the merchant's eKYC record with the login and super merchant ids. It uses the same
     * error reporting as OnBoardTask, but on success it only prefills the name and mobile fields.
     */
    class EkycTask extends AsyncTask<PayByCashMerchantDetailsRequestModel, Object, String> {

        @Override
        protected void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        protected String doInBackground(PayByCashMerchantDetailsRequestModel... payByCashMerchantInfoModels) {
            String url = "";
            String jsonInfo = "";

            try {

                url = FingPayUtils.getEkycDetailsUrl();
                PayByCashMerchantDetailsRequestModel merchantInfoModel = payByCashMerchantInfoModels[0];

                if (Utils.isValidString(url)
                        && merchantInfoModel != null) {
                    jsonInfo = gson.toJson(merchantInfoModel);
                }

                if (Utils.isValidString(jsonInfo)) {
                    Utils.logD(jsonInfo);
                    InputStream response = HttpRequest.postDataPayByCash(url, jsonInfo, context);
                    if (response != null) {
                        GeneralResponse generalResponse = Utils
                                .parseResponse(response, GeneralResponse.class);
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());

                            if (generalResponse.isStatus()) {

                                if (generalResponse.getData() != null) {

                                    // getData() is serialized back to JSON and parsed as the eKYC
                                    // model, turning whatever structure Gson produced for it into
                                    // typed getters.
                                    String jsonString = gson.toJson(generalResponse.getData());

                                    PayByCashGetMerchantEkycDataInfoModel merchantEkycDataInfoModel = gson.fromJson(jsonString, PayByCashGetMerchantEkycDataInfoModel.class);

                                    // Views may only be touched on the UI thread
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Overwrites the mobile number prefilled from
                                            // preferences. A null from the model empties the
                                            // field.
                                            merchantName.setText(merchantEkycDataInfoModel.getMerchantName());
                                            merchantMobileNumber.setText(merchantEkycDataInfoModel.getMobileNumber());
                                        }
                                    });

                                }

                            } else {
                                Globals.lastErrMsg = generalResponse.getMessage();
                            }
                        } else if (!Utils.isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }

                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        /**
         * Success needs no message here, so only the progress dialog is dismissed. Errors were
         * already shown by showErrorDialog.
         */
        protected void onPostExecute(String result) {
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
            }

            super.onPostExecute(result);
        }
    }
}
