/*
 * Sets up its WebView once in onCreate. AdsTest opens this screen through a house ad tap and
 * checks the URL it loaded.
 */
package com.norreren.downmovie.movieList.list_ui.ads;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.norreren.downmovie.R;

/**
 * Opens a house ad's site, the intent's "URL" extra, in a WebView.
 */
public class AdsWebViewActivity extends AppCompatActivity {
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_webview);

        // The layout must contain a WebView with the id webview.
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the ad's site stay in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
