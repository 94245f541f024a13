// Stand-in for Facebook Audience Network's banner view (com.facebook.ads.AdView). Ad service: it
// takes a placement id and never fills an ad, so it stays an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** Asks for a banner; no ad is ever served. */
    public void loadAd() {
    }
}
