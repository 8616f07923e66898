package com.quaterex.investing.services.ads

/**
 * Events of an ad slot; each has an empty default, so a listener overrides only what it needs.
 */
interface AdListener2 {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(error: AdView.AdError) {}

    fun onAdOpened() {}

    fun onAdClicked(adUnitId: String) {}
}
