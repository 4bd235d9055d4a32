/*
 * Opens the "URL" extra in a WebView prepared for pages that use the camera. While loading it asks
 * for the Android CAMERA permission, loads the page anyway, and reloads it once the permission is
 * granted. Camera requests from the page itself are granted only when they come from the scheme
 * and authority of that URL and include video capture. A JavaScript bridge named AndroidInterface
 * lets the page close the activity, and a URL rejected by Utils.isValidString shows an alert
 * instead of loading.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.util.Arrays;

public class WebViewForNewFlows extends Activity {

    public WebView webView;
    private ProgressBar progressBar;
    private WebSettings webSettings;
    private String url;

    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    private int REQUEST_CAMERA_PERMISSION = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_for_new_flows);


        webView = findViewById(R.id.web_page);
        progressBar = findViewById(R.id.pb_page);
        // Hardware acceleration is set on the window, and the WebView layer is made
        // hardware-backed below, for smoother video rendering.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);


        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("URL");
        }

        showWebView();
    }


    private void showWebView() {
        webView.setWebViewClient(new CustomWebClient());
        webView.setInitialScale(100);
        webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load come from the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // Lets the page start media, such as a camera stream, without a tap first.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new CustomWebChromeClient());
        // Add a JavaScript interface object to the WebView
        webView.addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");

        // On rejection loadURL never runs, so the progress bar is not shown and nothing loads.
        if (Utils.isValidString(url)) {
            loadURL();
        } else {
            Utils.showSimpleAlert(this, "Incorrect URL");
        }
    }

    private void loadURL() {
        progressBarVisible(true);
        webView.clearHistory();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions is asynchronous, so the page loads at once; the reload after a
            // grant picks up the camera.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            Utils.logD("Permission not grated");
            webView.loadUrl(url);
        } else {
            // Permission already granted
            Utils.logD("Permission already granted");
            webView.loadUrl(url);
        }


    }


    /** The page started before the camera was allowed: once it is, the page loads again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only CAMERA is asked for, hence one result; a denial, or an empty array from a cancelled
        // dialog, leaves the page as loaded.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            webView.reload();
        }
    }

    private void progressBarVisible(boolean visible) {
        if (visible) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

        } else {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    private class CustomWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            webView.setInitialScale(100);
            return true;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            view.loadUrl("");
        }
    }

    protected class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // As in the plain page screen, only exactly 100 percent hides the progress bar.
            if (progress == 100) {
                progressBarVisible(false);


            }

        }

        /** Only the page this screen opened gets the camera, the one device the screen asks for. */
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Uses the activity's url field, the page this screen opened.
            Uri page = Uri.parse(url);
            // The authority includes the port, so an origin with the same host but another port,
            // or another scheme, is denied.
            if (page.getScheme() != null && page.getScheme().equals(request.getOrigin().getScheme())
                    && page.getAuthority() != null && page.getAuthority().equals(request.getOrigin().getAuthority())
                    && Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                // Grants just the video capture resource, even when the page also asked for audio.
                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                request.deny();
            }
        }
    }

    /**
     * Exposed to page scripts as AndroidInterface; onOkButtonClicked is the method they can call.
     */
    private class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Called from the web page to close this activity
         */
        @JavascriptInterface
        public void onOkButtonClicked() {
            // Post the finish() call to the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.logD("Calling to finish the activity");
                    finish();
                }
            });

        }
    }
}
