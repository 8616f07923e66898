/*
 * Renders a web promo for the market tabs when asked, passing fixed parameters to a ScreenRenderer
 * injected from Koin.
 */
package app.selrinex

import androidx.compose.runtime.Composable
import app.promo2.ErrorHandling
import app.promo2.WebPromoParameters
import app.ui.render2.ScreenRenderer
import common.settings.RemoteConfigKey
import org.koin.compose.koinInject

@Composable
fun MarketTabsPromo(showPromo: Boolean) {
    val screenRenderer = koinInject<ScreenRenderer>()

    // When showPromo is false nothing is rendered, but the renderer is still injected.
    if (showPromo) {
        // The variant is chosen through a remote config key, and ERROR_STATE sets how failures are
        // handled.
        screenRenderer.render(
            parameters = WebPromoParameters(
                placeName = "market_tabs",
                screenKey = "propicks_markets",
                remoteConfigSetting = RemoteConfigKey.WEB_PROMO_MARKETS_TAB_VARIANT,
                errorHandling = ErrorHandling.ERROR_STATE
            )
        )
    }
}
