/*
 * Load outcome hooks; only onReady, which receives the loaded ad, must be overridden.
 */
package ads.interstitial

import ad.interstitial.InterstitialAd2

abstract class InterstitialCallback {

    abstract fun onReady(interstitialAdView: InterstitialAd2)

    open fun onFailed() = Unit

    open fun onDismissed() = Unit
}
