package app.norvario.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * [LazyListScope] wrapper that delegates each call to the underlying [LazyListScope]
 * and then records the position index of each keyed item with [ListStateHolder].
 *
 * Every item added through this scope advances the index, keyed or not.
 */
class NorvaRioListScope(
    private val scope: LazyListScope,
    private val state: ListStateHolder,
) : LazyListScope {

    /** Position index of the next item added through this scope. */
    private var index = 0

    /**
     * Every item added here advances the index, keyed or not, so indices match LazyColumn
     * positions. Items added straight to the wrapped scope would skew them.
     */
    override fun item(
        key: Any?,
        contentType: Any?,
        content: @Composable LazyItemScope.() -> Unit,
    ) {
        scope.item(key, contentType, content)
        // Null keys still take a position but cannot be looked up.
        if (key != null) {
            state.putIndex(key, index)
        }
        index++
    }

    /**
     * Sticky headers take an index like ordinary items.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun stickyHeader(
        key: Any?,
        contentType: Any?,
        content: @Composable LazyItemScope.() -> Unit,
    ) {
        scope.stickyHeader(key, contentType, content)
        if (key != null) {
            state.putIndex(key, index)
        }
        index++
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        scope.items(count, key, contentType, itemContent)
        // Each key is computed here as well as by the list. For example, items(3) starting at
        // index 2 records positions 2, 3 and 4.
        repeat(count) { itemIndex ->
            val itemKey = key?.invoke(itemIndex)
            if (itemKey != null) {
                state.putIndex(itemKey, index)
            }
            index++
        }
    }
}
