package app.scroll.pinned

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Receiver of a table's rows lambda: the pinned and the scrollable content of a row, drawn from the
 * row's item.
 */
class RowBuilder<T> {

    lateinit var pinnedContent: @Composable (T) -> Unit
        private set

    lateinit var scrollableContent: @Composable RowScope.(T) -> Unit
        private set

    fun addPinnedContent(content: @Composable (T) -> Unit) {
        pinnedContent = content
    }

    fun addScrollableContent(content: @Composable RowScope.(T) -> Unit) {
        scrollableContent = content
    }
}
