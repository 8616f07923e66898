/*
 * Jumps a lazy list to an item index without animation, with no condition, suspending meanwhile.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScrollDef3Coroutine( listState: LazyListState, index: Int) {
    listState.scrollToItem(index = index)
}
