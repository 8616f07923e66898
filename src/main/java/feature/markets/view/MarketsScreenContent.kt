package feature.markets.view

import androidx.compose.runtime.Composable
import marketsapi.MarketsScreenProvider
import marketsui.MarketsScreen

/**
 * Exposes MarketsScreen as the MarketsScreenProvider; isVisible is passed straight through.
 */
class MarketsScreenContent : MarketsScreenProvider {
    @Composable
    override fun Content(isVisible: Boolean) {
        MarketsScreen(isVisible)
    }
}
