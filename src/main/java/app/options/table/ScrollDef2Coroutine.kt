/*
 * Jumps a lazy list to an item without animation only when the flag is true.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScrollDef2Coroutine(shouldScroll: Boolean, listState: LazyListState, index: Int) {
    if (shouldScroll) {
        listState.scrollToItem(index = index)
    }
}
