package app.ads2

import app.toolbar2.MainTabsApi
import com.quaterex.investing.services.ads.InterstitialAd2

/**
 * Passes interstitial loading and showing to the main tabs API.
 */
class AdVisibilityController(
    private val mainTabsApi: MainTabsApi
) : InterstitialAd2 {
    override fun load() {
        mainTabsApi.loadInterstitial()
    }

    override fun show() {
        mainTabsApi.showInterstitial()
    }
}
