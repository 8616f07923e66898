package ui.factory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Factory for screen content that is added to a lazy list.
 */
interface ScreenFactory {
    /** Returns the list content for an instrument. */
    @Composable
    fun createScreenContent(
        instrumentId: Long,
        instrumentSymbol: String,
        instrumentName: String,
    ): LazyListScope.() -> Unit
}
