/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback. No interstitial ever loads here, so
 * none is shown and nothing calls it.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
