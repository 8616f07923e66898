/*
 * Composable factory that returns a LazyListScope content builder for a screen id, info type and
 * title.
 */
package app.callbacks5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface SheetContentFactory {
    @Composable
    fun createSheetContent(
        screenId: Long,
        infoType: String,
        toolbarTitle: String,
    ): LazyListScope.() -> Unit
}
