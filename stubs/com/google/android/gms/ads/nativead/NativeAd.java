// Stand-in for Google Mobile Ads' NativeAd (not served): an ad with no content; AdLoader hands one
// over only when a test asked for fill.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
