package app.scroll.pinned

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as RowScopeWeight

/**
 * Receiver of the content-slots builder lambda, used to assign the pinned and the
 * scrollable content of the layout.
 */
public interface ContentSlots {

    /**
     * Assigns the scrollable content.
     */
    public fun setScrollableContent(
        content: @Composable RowScopeWeight.() -> Unit,
    )

    /**
     * Assigns the pinned content.
     */
    public fun setPinnedContent(content: @Composable () -> Unit)
}
