/*
 * Stand-in for Yandex Mobile Ads' InterstitialAd. No ad loads here (see InterstitialAdLoader), so
 * nothing implements it.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {

    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
