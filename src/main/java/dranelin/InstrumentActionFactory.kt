package dranelin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

interface InstrumentActionFactory {
    /**
     * Returns the action as a LazyListScope receiver lambda instead of running it.
     */
    @Composable
    fun createInstrumentAction(
        instrumentId: Long,
        action: String,
        isSelected: String
    ): LazyListScope.() -> Unit
}
