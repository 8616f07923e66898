package com.quaterex.investing.services.ads

/**
 * An ad listener that does nothing; subclasses override the events they need.
 */
open class NoOpAdListener : AdListener2 {
    override fun onAdLoaded() {}

    override fun onAdFailedToLoad(error: AdView.AdError) {}

    override fun onAdOpened() {}

    override fun onAdClicked(adUnitId: String) {}
}
