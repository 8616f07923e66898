/*
 * Obtains banner objects from the current Koin scope and either builds a banner handler for a
 * quotes-list screen or draws a given handler's banner. rememberBannerState produces the handler
 * once, and callers pass it to renderAdBanner, which hands it to the banner factory with 8dp
 * padding.
 */
package app.country.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quaviro.banner.BannerHandlerFactory
import app.quaviro.banner.BannerScreen
import app.quaviro.banner.BannerScreenHandler
import app.quaviro.banner.QuaviRoBannerFactory
import org.koin.compose.LocalKoinScope

@Composable
fun renderAdBanner(state: BannerScreenHandler) {
    val koinScope = LocalKoinScope.current
    // Keyed on the scope, so the factory lookup reruns only when the Koin scope changes.
    val quaviRoBannerFactory = remember(koinScope) {
        koinScope.get<QuaviRoBannerFactory>()
    }
    quaviRoBannerFactory.renderBanner(
        modifier = Modifier.Companion.padding(8.dp),
        state
    )
}

@Composable
fun rememberBannerState(screenId: Int): BannerScreenHandler {
    val koinScope = LocalKoinScope.current
    val factory = remember(koinScope) {
        koinScope.get<BannerHandlerFactory>()
    }
    // The screen passed is the quotes-list variant carrying screenId; this call runs on each
    // recomposition.
    val quaviRoBannerState = factory.createHandler(
        BannerScreen.QuotesList(screenId)
    )
    // Keeps the handler from the first composition
    return remember {
        quaviRoBannerState
    }
}
