/*
 * Loads and shows the ads of one screen, checking the stored ads type again on each call rather
 * than once. loadIntertialAd must run before showIntertitial for an interstitial to appear: it
 * creates and starts loading one for the chosen network. showIntertitial shows whichever field
 * holds a finished ad, and otherwise opens the intent at once. Banners and native ads go into
 * containers that the calling screen passes in.
 */
package com.norreren.downmovie.movieList.list_ui.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Network ads of one screen. The ads type and unit ids stored by the splash pick the network:
 * "facebook" uses the facebook ids and containers, anything else the admob ones.
 */
public class AdHelper {
    Context context;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * loadIntertialAd sets only one of these two fields. The other stays null unless an earlier
     * call made under another stored type set it.
     */
    InterstitialAd interstitialAd;
    com.facebook.ads.InterstitialAd fb_interstitialAd;

    public AdHelper(Context context, SharedPreferenceClass sharedPreferenceClass) {
        this.context = context;
        this.sharedPreferenceClass = sharedPreferenceClass;
    }

    /**
     * Any stored value other than exactly "facebook", null included, selects admob.
     */
    private boolean isFacebook() {
        return "facebook".equals(sharedPreferenceClass.getAdsTypeValue());
    }

    /**
     * Each call replaces the chosen network's earlier interstitial with a new one that has not
     * loaded yet.
     */
    public void loadIntertialAd() {
        if (isFacebook()) {
            fb_interstitialAd = new com.facebook.ads.InterstitialAd(context, sharedPreferenceClass.getFacebookIntertitialValue());
            fb_interstitialAd.loadAd();
        } else {
            interstitialAd = new InterstitialAd(context, sharedPreferenceClass.getGoogleIntertitialValue());
            interstitialAd.loadAd();
        }
    }

    /**
     * Shows the loaded interstitial and opens intent when it closes; without a loaded ad the
     * intent opens at once.
     */
    public void showIntertitial(final Intent intent) {
        Runnable open = new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
            }
        };
        // Facebook is checked first, so if both fields hold loaded ads from calls under different
        // stored types, the facebook one is shown.
        if (fb_interstitialAd != null && fb_interstitialAd.isAdLoaded()) {
            fb_interstitialAd.show(open);
        } else if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(open);
        } else {
            // Reached when no ad has finished loading or loadIntertialAd was never called, so the
            // intent opens without an ad.
            open.run();
        }
    }

    /**
     * The callers pass views they have not created yet, so the banner is made here and put into
     * the container of the stored ads type.
     */
    public void load_BannerAds(AdView adView, LinearLayout ll_admob_banner, TextView txt_ads, com.facebook.ads.AdView fb_adView, LinearLayout ll_fb_banner) {
        // Each call adds a new banner view to the container, so calling it twice leaves two
        // banners. The other network's container gets no view.
        if (isFacebook()) {
            fb_adView = new com.facebook.ads.AdView(context, sharedPreferenceClass.getFacebookBannerValue());
            ll_fb_banner.addView(fb_adView);
            fb_adView.loadAd();
        } else {
            adView = new AdView(context);
            adView.setAdUnitId(sharedPreferenceClass.getGoogleBannerValue());
            ll_admob_banner.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * Asks for a native ad of the stored type; the slot of the other network is hidden.
     */
    public void load_Nativeads(FrameLayout fl_adplaceholder, NativeAdLayout native_ad_container, NativeAd nativeAd) {
        // The other network's slot is hidden before the request goes out, so it stays hidden even
        // if the request fails.
        if (isFacebook()) {
            fl_adplaceholder.setVisibility(View.GONE);
            nativeAd = new NativeAd(context, sharedPreferenceClass.getFacebookNativeValue());
            nativeAd.loadAd();
        } else {
            native_ad_container.setVisibility(View.GONE);
            new AdLoader(context, sharedPreferenceClass.getGoogleNativeValue()).loadAd();
        }
    }
}
