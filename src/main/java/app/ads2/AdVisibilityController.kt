package app.ads2

import app.toolbar2.MainTabsApi
import com.quaterex.investing.services.ads.InterstitialAd2

/**
 * Passes the footer ad's hiding (load) and showing to the main tabs API, whose dismiss and share
 * events hide and show the main screen's footer banner container.
 */
class AdVisibilityController(
    private val mainTabsApi: MainTabsApi
) : InterstitialAd2 {
    override fun load() {
        mainTabsApi.dismiss()
    }

    override fun show() {
        mainTabsApi.share()
    }
}
