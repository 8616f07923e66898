package app.scroll.pinned

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as RowScopeWeight

// Concrete implementation of [ContentSlots] that holds references to the pinned and scrollable
// content slots, populated once when the dsl block is invoked.
class ContentSlotsImpl(content: ContentSlots.() -> Unit) : ContentSlots {
    /**
     * Reading a slot the builder never set throws UninitializedPropertyAccessException.
     */
    @set:JvmName("storePinnedContent")
    lateinit var pinnedContent: @Composable () -> Unit

    @set:JvmName("storeScrollableContent")
    lateinit var scrollableContent: @Composable RowScopeWeight.() -> Unit

    // Executes the lambda immediately so it can call setScrollableContent / setPinnedContent.
    init {
        // Runs in the constructor, so slots are set before use; a second setter call keeps the
        // last one.
        content(this)
    }

    // Stores the pinned composable content block.
    override fun setPinnedContent(content: @Composable () -> Unit) {
        pinnedContent = content
    }

    // Stores the scrollable composable content block.
    override fun setScrollableContent(content: @Composable RowScopeWeight.() -> Unit) {
        scrollableContent = content
    }
}
