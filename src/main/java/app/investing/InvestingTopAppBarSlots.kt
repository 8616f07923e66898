package app.investing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * A single shared instance, so every caller receives the same lambda object.
 */
object InvestingTopAppBarSlots {
    // Empty action slot passed to InvestingTopAppBar
    val topAppBarSlot: (@Composable RowScope.() -> Unit) = {
    }
}
