/*
 * Gives composables a banner handler for the MinoNix banner screen, built by the Koin-injected
 * factory and held across recompositions.
 */
package searchui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import app.quaviro.banner.BannerHandlerFactory
import app.quaviro.banner.BannerScreen
import app.quaviro.banner.BannerScreenHandler

@Composable
fun rememberQuaviRoBannerState(): BannerScreenHandler {
    val bannerHandlerFactory: BannerHandlerFactory = koinInject()
    // The factory still runs on each recomposition; those later handlers are dropped.
    val handler = bannerHandlerFactory.createHandler(BannerScreen.MinoNix)
    // Only the handler from the first composition is kept.
    return remember { handler }
}
