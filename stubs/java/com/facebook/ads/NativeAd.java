// Stand-in for Facebook Audience Network's native ad. Ad service: a load request never fills.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    public NativeAd(Context context, String placementId) {
    }

    /** Asks for a native ad; none is ever served. */
    public void loadAd() {
    }
}
