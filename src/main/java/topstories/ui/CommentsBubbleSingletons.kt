package topstories.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared lazy-list item contents: a loading skeleton per indexed item and a single header item.
object CommentsBubbleSingletons {
    /**
     * The index is ignored, so every loading slot draws the same skeleton.
     */
    val loadingItem: @Composable LazyItemScope.(Int) -> Unit = { LoadingSkeleton() }

    val headerItem: @Composable LazyItemScope.() -> Unit = { TitleText() }
}
