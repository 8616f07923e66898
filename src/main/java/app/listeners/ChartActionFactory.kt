package app.listeners

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

interface ChartActionFactory {
    /**
     * Returns a receiver lambda to run on a LazyListScope.
     */
    @Composable
    fun createChartAction(
        instrumentId: Long,
        name: String,
        symbol: String
    ): LazyListScope.() -> Unit
}
