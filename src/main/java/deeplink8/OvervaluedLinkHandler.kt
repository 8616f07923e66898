/*
 * Claims URIs whose screen query parameter equals overvalued, then selects the markets tab and
 * opens the overvalued top list.
 */
package deeplink8

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.valuation2.ValuationState
import app.config.ConfigStore

class OvervaluedLinkHandler(
    private val fairValueRouter: ConfigStore,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.MARKETS)
        fairValueRouter.openTopList(ValuationState.OVERVALUED)
    }

    override fun supports(uri: Uri): Boolean {
        // This is case-sensitive, and a missing parameter gives null, so the result is false.
        return uri.getQueryParameter("screen") == "overvalued"
    }
}
