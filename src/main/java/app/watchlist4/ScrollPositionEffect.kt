/*
 * Turns a lazy list's first visible item index into MarketListAction.Scroll actions:
 * currentScrollValue reads the index, and ScrollIndexCollector sends each collected value to
 * onAction.
 */
package app.watchlist4

import androidx.compose.foundation.lazy.LazyListState
import holdings.navigation.MarketListAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the first visible item index through onAction
 */
internal object ScrollPositionEffect {
    fun currentScrollValue(scrollState: LazyListState): Int {
        return scrollState.firstVisibleItemIndex
    }

    internal class ScrollIndexCollector(
        private val onAction: (MarketListAction) -> Unit,
    ) : FlowCollector<Int> {
        /**
         * Nothing is filtered here, so every emitted value dispatches one Scroll action, repeats
         * included.
         */
        override suspend fun emit(value: Int) {
            emitIndex(value)
        }

        private fun emitIndex(index: Int) {
            onAction(MarketListAction.Scroll(index))
        }
    }
}
