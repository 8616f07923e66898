package app.norvario.ui2

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * State holder for [NorvaRioLazyList]. Wraps [LazyListState] and tracks the
 * position index of each keyed item so [scrollToKey] can scroll straight to it.
 */
class ListStateHolder(
    val listState: LazyListState,
) {

    /** Map of item key to its position index in the list. */
    private val keyToIndex: SnapshotStateMap<Any, Int> = mutableStateMapOf()

    /** Layout info of the wrapped [LazyListState]. */
    val layoutInfo: LazyListLayoutInfo get() = listState.layoutInfo

    /** Scrolls to the item identified by [key]; does nothing if the key is unknown. */
    suspend fun scrollToKey(key: Any) {
        // Unknown keys return silently. Entries exist only after the list content has run through
        // NorvaRioListScope.
        val index = keyToIndex[key] ?: return
        listState.scrollToItem(index)
    }

    /** Records the position [index] of the item with [key]. */
    fun putIndex(key: Any, index: Int) {
        // A repeated key overwrites the earlier entry, so the last recorded position wins.
        keyToIndex[key] = index
    }
}
