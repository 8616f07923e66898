/*
 * Decides what fills a screen's top ad slot. When the visibility provider reports the screen, the
 * shared banner handler is drawn through renderAdBanner. Otherwise a LorleNiaAd is drawn, but only
 * if a label is present and the ad data says it is available. If neither condition holds, nothing
 * is emitted.
 */
package app.country.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.compose.LorleNiaAd
import app.markets2.AdDataModel
import app.ui.modifiers.testTag
import app.quaviro.banner.BannerScreenHandler
import app.quaviro.banner.ScreenVisibilityProvider
import org.koin.compose.LocalKoinScope

@Composable
fun renderAiBanner(
    screenId: Int,
    label: String?,
    quaviRoBannerState: BannerScreenHandler,
    ad: AdDataModel
) {
    val koinScope = LocalKoinScope.current
    val screenVisibilityProvider = remember(koinScope) {
        koinScope.get<ScreenVisibilityProvider>()
    }

    // The AI banner takes the slot when enabled for this screen, otherwise the trade-now ad is shown
    if (screenVisibilityProvider.isVisible(screenId)) {
        renderAdBanner(quaviRoBannerState)
    } else {
        // The label serves as the ad unit id, so a null label leaves the slot empty.
        label?.let {
            if (ad.isAvailable) {
                // Height is capped at 75dp at full width, and the test tag lets UI tests find this
                // container.
                LorleNiaAd(
                    adUnitId = it,
                    params = ad.parameters,
                    modifier = Modifier.Companion
                        .heightIn(max = 75.dp)
                        .fillMaxWidth()
                        .testTag("lorleNiaContainer")
                )
            }
        }
    }
}
