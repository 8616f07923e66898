/*
 * Stand-in for Yandex Mobile Ads' NativeAd. No ad loads here (see NativeAdLoader), so nothing
 * implements it.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {

    NativeAdType getAdType();

    NativeAdAssets getAdAssets();

    void bindNativeAd(NativeAdViewBinder binder);

    void setNativeAdEventListener(NativeAdEventListener listener);
}
