// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView). Ad service: it
// takes a unit id and a load request, and never fills an ad, so it stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Setting the id again just replaces it here; the SDK's AdView throws
        // IllegalStateException on a second set.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Asks for a banner; no ad is ever served. */
    public void loadAd() {
    }
}
