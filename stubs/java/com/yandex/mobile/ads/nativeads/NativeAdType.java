/*
 * Stand-in for Yandex Mobile Ads' NativeAdType; see NativeAd.
 */
package com.yandex.mobile.ads.nativeads;

public enum NativeAdType {
    MEDIA
}
