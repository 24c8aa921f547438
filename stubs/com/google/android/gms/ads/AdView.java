// Stand-in for Google Mobile Ads' AdView: not served here; a blank banner view that keeps its unit id and size, nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Unlike Google's AdView, a second set does not throw here.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Nothing is fetched; the banner stays blank. */
    public void loadAd(AdRequest adRequest) {}

    /** Nothing is held, so there is nothing to release. */
    public void destroy() {}
}
