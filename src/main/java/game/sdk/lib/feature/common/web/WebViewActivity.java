/*
 * Shows one web page full screen, titled by EXTRA_TITLE when that is given, and handles the
 * WebView's back navigation and teardown.
 */
package game.sdk.lib.feature.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser: shows the page of {@link #EXTRA_URL}; links open in it, back goes back in
 * its history before it closes.
 */
public class WebViewActivity extends Activity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        webView = new WebView(this);
        // Scripts and DOM storage are turned on so that pages which need them work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient the WebView hands clicked links to other apps; a plain client
        // keeps them loading here.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its resources before the activity goes.
        webView.destroy();
        super.onDestroy();
    }
}
