/*
 * Stand-in for Yandex Mobile Ads' NativeAdAssets: the texts and rating of a native ad; see NativeAd.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAdAssets {

    String getWarning();

    Float getRating();
}
