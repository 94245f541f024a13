/*
 * Checks AdHelper through a real search screen. For each stored ads type, the screen's banner must
 * land only in that network's container and carry the stored unit id, and showIntertitial must
 * start its intent. The second test taps the house ad image and follows the started intent into
 * AdsWebViewActivity to check the URL it loads.
 */
package com.norreren.downmovie.movieList.list_ui.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_ui.list_activity.List_SearchActivity;
import com.norreren.downmovie.movieList.list_ui.list_activity.List_SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Built over the test application, the same one the screens under test use for their settings.
     */
    private final SharedPreferenceClass prefs = new SharedPreferenceClass(RuntimeEnvironment.getApplication());

    @Test
    public void bannerGoesToContainerOfStoredTypeAndInterstitialAlwaysOpensIntent() {
        // Both unit ids are set up front, so each pass can tell which network's setting the banner
        // used.
        prefs.editGoogleBanner("g-banner");
        prefs.editFacebookBanner("fb-banner");
        for (String type : new String[]{"admob", "facebook"}) {
            prefs.editAdsType(type);
            // A new screen is built for each type, because the banner is placed while the screen
            // is set up.
            List_SearchActivity screen = Robolectric.buildActivity(List_SearchActivity.class).setup().get();
            LinearLayout admob = screen.findViewById(R.id.ll_admob_banner);
            LinearLayout fb = screen.findViewById(R.id.ll_fb_banner);
            if (type.equals("admob")) {
                // The other network's container must stay empty.
                assertEquals(0, fb.getChildCount());
                // The first child is the banner AdHelper created, which must carry the stored unit
                // id.
                assertEquals("g-banner", ((com.google.android.gms.ads.AdView) admob.getChildAt(0)).getAdUnitId());
            } else {
                assertEquals(0, admob.getChildCount());
                assertEquals("fb-banner", ((com.facebook.ads.AdView) fb.getChildAt(0)).getPlacementId());
            }

            AdHelper adHelper = new AdHelper(screen, prefs);
            adHelper.loadIntertialAd();
            Intent intent = new Intent(screen, List_SearchResultActivity.class);
            // The intent must be started by the time showIntertitial returns, whichever network
            // was loaded.
            adHelper.showIntertitial(intent);
            assertEquals(List_SearchResultActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void houseAdTapOpensItsSite() {
        // Stores the house ad's site, which the tap on img_ads is expected to open.
        prefs.editSecondCustomAdsUrl("http://example.org/ads/second");
        List_SearchActivity screen = Robolectric.buildActivity(List_SearchActivity.class).setup().get();
        screen.findViewById(R.id.img_ads).performClick();

        // The first intent started after the tap must target the web view screen.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdsWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent itself is passed to the built activity, so it reads the same URL
        // extra.
        AdsWebViewActivity site = Robolectric.buildActivity(AdsWebViewActivity.class, opened).setup().get();
        WebView webView = site.findViewById(R.id.webview);
        // The shadow records the last URL handed to loadUrl.
        assertEquals("http://example.org/ads/second", shadowOf(webView).getLastLoadedUrl());
    }
}
