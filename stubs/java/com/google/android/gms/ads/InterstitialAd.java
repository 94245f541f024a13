// Stand-in for Google Mobile Ads' full-screen interstitial. Ad service: a load request never fills,
// so isLoaded() stays false and the caller goes on without an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {
    }

    /** Asks for an ad; none is ever served. */
    public void loadAd() {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is on screen to close, so the close action runs at once. */
    public void show(Runnable onClosed) {
        onClosed.run();
    }
}
