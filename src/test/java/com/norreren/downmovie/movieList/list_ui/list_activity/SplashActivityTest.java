/*
 * Checks that the splash screen stores the settings the server returns in SharedPreferenceClass
 * and then opens the main screen after a delay. It also checks that a failed request still opens
 * the main screen and leaves the settings empty. The failure is forced by pointing the HTTP proxy
 * at a port that is known to be closed.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norreren.downmovie.AppTestSupport;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void storesServerSettingsThenOpensMainScreen() {
        AppTestSupport.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final SharedPreferenceClass prefs = new SharedPreferenceClass(splash);
        // The third custom ad's full-screen image is waited on as the last value to be stored. The
        // spot checks below assume that every other setting has been stored by then.
        AppTestSupport.idleUntil(() -> !prefs.getThird_Custom_Full_Screen_Image_Value().isEmpty());

        assertEquals("http://example.com/apps/silverlamp/policy", prefs.getPolicyurlValue());
        assertEquals("admob", prefs.getAdsTypeValue());
        assertEquals("test-banner", prefs.getGoogleBannerValue());
        assertEquals("test-fb-interstitial", prefs.getFacebookIntertitialValue());
        assertEquals("http://example.com/ads/first", prefs.getFirstCustomAdsUrlValue());
        assertEquals("http://image.tmdb.org/ads/second_half.png", prefs.getSecond_Custom_Half_Screen_Image_Value());
        assertEquals("http://image.tmdb.org/ads/third_full.png", prefs.getThird_Custom_Full_Screen_Image_Value());

        // Nothing has started yet, because the main screen only opens after the delay that
        // follows.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the main looper by one second lets the delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List_MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorStillOpensMainScreen() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the system, and closing the socket leaves nothing
        // listening there, so any connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // With the proxy on the closed port, the splash screen's request fails instead of reaching
        // the server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppTestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

            assertEquals(List_MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // On failure nothing is stored, so the ads type reads back as the empty string.
            assertEquals("", new SharedPreferenceClass(splash).getAdsTypeValue());
        } finally {
            // Restarting the server here puts back a normal server for the tests that follow.
            AppTestSupport.startServer();
        }
    }
}
