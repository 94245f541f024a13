// Stand-in for Facebook Audience Network's interstitial. Ad service: a load request never fills,
// so isAdLoaded() stays false and the caller goes on without an ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Asks for an ad; none is ever served. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is on screen to close, so the close action runs at once. */
    public void show(Runnable onClosed) {
        onClosed.run();
    }
}
