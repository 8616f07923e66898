/*
 * Supplies the pause-or-dispose step for the resume effect in Stocks. When the screen pauses or
 * leaves composition, the view model's socket is connected.
 */
package app.stocks.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import markets.stocks.StocksViewModel

internal class StocksResumeObserver(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: StocksViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.connectSocket()
    }
}
