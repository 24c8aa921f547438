// Stand-in for Google Mobile Ads' NativeAd: not served here; a blank native ad, nothing is fetched.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public NativeAd() {}

    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
