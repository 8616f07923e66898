/*
 * Suspends while smoothly animating a lazy list to an item index, but only when the flag is true.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AnimatedScrollDef2Coroutine(shouldScroll: Boolean, listState: LazyListState, index: Int) {
    if (shouldScroll) {
        listState.animateScrollToItem(index = index)
    }
}
