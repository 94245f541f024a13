/*
 * Shows a web search page in a WebView for the title passed in the "name" extra, surrounded by
 * banner, interstitial and custom-image ads. onCreate first sets up the WebView client and
 * settings and starts loading the page, then loads the ads and shows a non-cancelable progress
 * dialog. When the page finishes, injected JavaScript fills in and submits the search box and
 * restyles the results; 9 seconds later the dialog is dismissed and the WebView is revealed. Any
 * link the user taps is not opened in the WebView but is sent as the data Uri to
 * AddTorrentActivity through the interstitial helper. The handler is shared by the delayed reveal
 * and onDestroy.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_ui.ads.AdHelper;
import com.norreren.downmovie.movieList.list_ui.ads.AdsWebViewActivity;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;
import com.norreren.downmovie.ui.addtorrent.AddTorrentActivity;

import org.json.JSONObject;

public class List_SearchResultActivity extends AppCompatActivity {
    com.google.android.gms.ads.AdView adView;
    AdHelper adHelper;
    TextView txt_ads;
    com.facebook.ads.AdView fb_adView;
    LinearLayout ll_fb_banner,ll_admob_banner;
    WebView ll_webview;

    String url = "https://snowfl.com/";

    private String title;
    SweetAlertDialog pDialog;
    Handler handler = new Handler();
    SharedPreferenceClass sharedPreferenceClass;

    ImageView img_back,img_ads;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_search_result);

        init();
        SetupWebUrl();


        sharedPreferenceClass = new SharedPreferenceClass(this);
        adHelper = new AdHelper(this,sharedPreferenceClass);
        // The interstitial is loaded up front because the link handler in init later routes each
        // tapped link through adHelper.showIntertitial.
        adHelper.loadIntertialAd();

        txt_ads = findViewById(R.id.txt_ads);
        ll_fb_banner = findViewById(R.id.ll_fb_banner);
        ll_admob_banner = findViewById(R.id.ll_admob_banner);
        adHelper.load_BannerAds(adView,ll_admob_banner,txt_ads,fb_adView,ll_fb_banner);

        Toolbar toolbar = findViewById(R.id.toolbar);
        img_back = findViewById(R.id.image_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_ads = findViewById(R.id.img_ads);


        // The image and the target URL for this custom ad both come from SharedPreferenceClass;
        // tapping it opens AdsWebViewActivity with that URL in the "URL" extra.
        Glide.with(this).load(sharedPreferenceClass.getThird_Custom_Round_Image_Value()).into(img_ads);
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_SearchResultActivity.this, AdsWebViewActivity.class)
                        .putExtra("URL",sharedPreferenceClass.getThirdCustomAdsUrlValue()));
            }
        });

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Wait");
        pDialog.setContentText("Please Wait While Fetching Data");
        pDialog.setCancelable(false);
        // The dialog is not cancelable, so it blocks the screen until the delayed reveal in
        // onPageFinished or until onDestroy dismisses it.
        pDialog.show();


        // The title is read after loadUrl was issued, but onPageFinished runs on a later turn of
        // the main thread, so the injected script sees this value.
        title = getIntent().getStringExtra("name");
        toolbar.setTitle(title);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending reveal keeps it from touching the dialog and WebView after the
        // activity is gone; the dialog is then dismissed in case the reveal never ran.
        handler.removeCallbacksAndMessages(null);
        pDialog.dismiss();
    }

    public void init(){
        ll_webview = findViewById(R.id.ll_webview);

        ll_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intent intent = new Intent(List_SearchResultActivity.this, AddTorrentActivity.class);
                intent.setData(Uri.parse(request.getUrl().toString()));
                adHelper.showIntertitial(intent);

               // Returning true stops the WebView from navigating, so the results page stays
               // loaded while the link is handed to AddTorrentActivity.
               return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // fill the search box with the title and trigger the search
                ll_webview.loadUrl("javascript: (function(){document.getElementById('query').value ="+ JSONObject.quote(title) +";})();");
                // Setting the value alone does not start a search, so a synthetic click event is
                // dispatched on the search button.
                ll_webview.loadUrl("javascript:(function(){l=document.getElementById('btn-search');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l.dispatchEvent(e);})()");

                // Each of these scripts changes only the first element ([0]) with that class name;
                // further matches keep their original look.
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('navbar navbar-default navbar-fixed-top')[0].style.display='none'; })()");
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('source')[0].style.display='none'; })()");
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('age-wrap')[0].style.display='none'; })()");
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('torrent')[0].style.color='#FFFFFF'; })()");
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('torrent')[0].style.background='#FF0000'; })()");
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('container results-wrap')[0].style.background='#FFE5E5'; })()");
                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('torrent')[0].style.padding = '3px'; })()");

                ll_webview.loadUrl("javascript:(function() { document.getElementsByClassName('torrent')[0].innerHTML='Download'; })()");

                // The reveal waits a fixed 9000 ms instead of tracking the search results. Each
                // call to onPageFinished posts its own reveal.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        ll_webview.setVisibility(View.VISIBLE);
                    }
                }, 9000);
            }
        });
    }


    public void SetupWebUrl(){

        ll_webview.getSettings().setLoadsImagesAutomatically(true);
        ll_webview.getSettings().setJavaScriptEnabled(true);
        ll_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ll_webview.setHorizontalScrollBarEnabled(false);
        ll_webview.loadUrl(url);

        // fit the page to the screen and block horizontal movement
        ll_webview.getSettings().setLoadWithOverviewMode(true);
        ll_webview.getSettings().setUseWideViewPort(true);
        ll_webview.setOnTouchListener(new View.OnTouchListener() {
            // Holds the x of the last ACTION_DOWN. For example, after a touch down at x=120, a
            // move to x=300 is reported to the WebView at x=120.
            float m_downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming any event with two or more pointers keeps pinch gestures from reaching
                // the WebView, so the page cannot be zoomed.
                if (event.getPointerCount() > 1) {
                    //Multi touch detected
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // save the x
                        m_downX = event.getX();
                    }
                    break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // set x so that it doesn't move
                        event.setLocation(m_downX, event.getY());
                    }
                    break;
                }
                // Returning false passes the adjusted event on, so vertical scrolling and taps
                // still reach the WebView.
                return false;
            }
        });
    }


}
