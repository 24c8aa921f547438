// Stand-in for Google Mobile Ads' AdSize: not served here; keeps the width asked for an anchored adaptive banner.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // No height is computed for the size.
        return new AdSize(width);
    }
}
