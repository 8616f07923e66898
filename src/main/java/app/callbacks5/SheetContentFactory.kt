package app.callbacks5

import B.x_2
import androidx.compose.runtime.Composable

interface SheetContentFactory {
    /**
     * Composable factory; the returned lambda runs with x_2 as its receiver.
     */
    @Composable
    fun createSheetContent(
        screenId: Long,
        infoType: String,
        toolbarTitle: String,
    ): x_2.() -> Unit
}
