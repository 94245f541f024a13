// Stand-in for Google Mobile Ads' native ad loader. Ad service: a load request never fills.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public AdLoader(Context context, String adUnitId) {
    }

    /** Asks for a native ad; none is ever served. */
    public void loadAd() {
    }
}
