/*
 * Supplies the markets screen through the onResult callback by rendering the aliased BreakingNews
 * composable with the given visibility flag.
 */
package feature.markets.view

import androidx.compose.runtime.Composable
import app.callbacks.ResultCallback as MarketsScreenProvider
import app.headlines.ui.BreakingNews as MarketsScreen

class MarketsScreenContent : MarketsScreenProvider {
    @Composable
    override fun onResult(isVisible: Boolean) {
        MarketsScreen(isVisible)
    }
}
