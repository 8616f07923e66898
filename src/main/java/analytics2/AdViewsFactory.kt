/*
 * Contract for building ad views and reading the interstitial config. AdViewProvider uses only the
 * footer box and the two fixed-size banner calls.
 */
package analytics2

import ad.interstitial.InterstitialAd2
import com.quaterex.investing.services.ads.AdView

interface AdViewsFactory {
    fun createAdView(adUnitId: String, containerWidth: Int): AdView

    fun createFooterBoxAd(containerWidth: Int): AdView
    fun createBanner320x100(): AdView
    fun createBanner320x50(): AdView
    fun createTabletBanner(containerWidth: Int): AdView
    fun createBoxAd(containerWidth: Int): AdView
    fun getAdConfig(): InterstitialAd2
}
