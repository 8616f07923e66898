/*
 * Renders an editable watchlist whose rows can be reordered by dragging. The public composable
 * picks content by state: it shows nothing while idle, a placeholder once dismissed, and the list
 * once loaded. The list sends drag gestures to a reorder state, reports each move upward as an
 * OnMove action with from and to indices, and launches an auto-scroll coroutine whenever that
 * state asks for a nonzero scroll delta.
 */
package app.watchlist4

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.instrument.ui2.drawItem
import app.ui.compose3.rememberReorderState
import app.watchlist.state.WatchlistState
import holdings.navigation.WatchlistItemAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.panel.BackgroundBox

@Composable
internal fun EditWatchlistContent(
    screenState: WatchlistState,
    onAction: (WatchlistItemAction) -> Unit
) {
    when (screenState) {
        is WatchlistState.Idle -> {
        }

        is WatchlistState.Dismissed -> {
            Placeholder()
        }

        is WatchlistState.Loaded -> {
            EditWatchlistInternalContent(screenState, onAction)
        }
    }
}

@Composable
private fun EditWatchlistInternalContent(
    screenState: WatchlistState.Loaded,
    onAction: (WatchlistItemAction) -> Unit
) {
    val scope = rememberCoroutineScope()

    // Kept across recompositions so that each drag callback reads the last launched scroll job and
    // starts a new scroll only after that job has finished.
    var dragJob by remember { mutableStateOf<Job?>(null) }

    val dragDropListState = rememberReorderState(
        onMove = { from, to ->
            onAction(WatchlistItemAction.OnMove(from, to))
        }
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = { offset -> dragDropListState.onDragStart(offset) },
                    onDragEnd = { dragDropListState.onDragEnd() },
                    onDragCancel = { dragDropListState.onDragEnd() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        dragDropListState.onDrag(dragAmount)
                        if (dragJob?.isActive == true) return@detectDragGestures // skip while a scroll is running
                        val scrollAmount = dragDropListState.computeAutoScrollDelta()
                        if (scrollAmount == 0f) {
                            dragJob?.cancel() // stop previous
                        } else {
                            // For example, a delta of 12f scrolls the list by 12 pixels, and
                            // further drag events return early until that scroll completes.
                            dragJob = scope.launch {
                                dragDropListState.lazyListState.scrollBy(scrollAmount)
                            }
                        }

                    }
                )
            },
        state = dragDropListState.lazyListState
    ) {
        val list = screenState.items
        // Every row has a null content type, so all rows share one reuse pool.
        itemsIndexed(list, contentType = { _, item -> null } ) { index, item ->
            drawItem(
                dragDropListState = dragDropListState,
                index = index,
                data = item,
                onAction = onAction
            )
            // The background is emitted after each row, inside the same item slot.
            BackgroundBox.drawBackground()
        }
    }
}
