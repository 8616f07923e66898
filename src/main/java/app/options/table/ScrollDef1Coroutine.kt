/*
 * Jumps a lazy list straight to an item index without animation, suspending until done.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScrollDef1Coroutine(listState: LazyListState, index: Int) {
                listState.scrollToItem(index = index)
}
