/*
 * Suspends while animating a lazy list to an item index, with no condition.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AnimatedScrollDef3Coroutine( listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index = index)
}
