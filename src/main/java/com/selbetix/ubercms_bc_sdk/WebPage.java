/*
 * Shows the page named by the "URL" intent extra in a WebView with JavaScript and zoom enabled.
 * The WebView stays hidden behind a progress bar until the chrome client reports 100 percent
 * progress, and links clicked inside the page load in the same WebView.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebPage extends Activity {
    private Context context;
    private WebView webView;
    private ProgressBar progressBar;
    private WebSettings webSettings;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);


        context = this;
        webView = findViewById(R.id.wv_page);
        progressBar = findViewById(R.id.pb_page);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("URL");
        }

        showWebView();
    }


    private void showWebView() {
        webView.setWebViewClient(new CustomWebClient());
        // Initial scale is a percentage, so 100 shows the page unscaled.
        webView.setInitialScale(100);
        webSettings = webView.getSettings();
        // The WebView stores neither passwords nor form entries.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new CustomWebChromeClient());
        loadURL();
    }

    private void loadURL() {
        // The progress bar goes up before the load starts, so the half-drawn page is never shown.
        progressBarVisible(true);
        // Clears the WebView's back/forward list before loading.
        webView.clearHistory();
        webView.loadUrl(url);

    }


    /**
     * Keeps exactly one of the WebView and the progress bar visible.
     */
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

            // Loading the link here and returning true keeps navigation inside this WebView, and
            // the scale is reset to 100 for each new page.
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
            // Only a report of exactly 100 reveals the page; later link loads never raise the
            // progress bar again, since only loadURL does that.
            if (progress == 100) {
                progressBarVisible(false);


            }

        }


    }

    @Override
    public void onBackPressed() {
        // The back key closes the activity rather than stepping back through WebView history.
        super.onBackPressed();

    }
}
