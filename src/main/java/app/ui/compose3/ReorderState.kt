/*
 * Tracks a drag-to-reorder gesture over a lazy list. onDragStart records the item under the
 * pointer. onDrag adds up the vertical movement and finds a neighbour the dragged rectangle has
 * passed, then reports the move through onMove. onDragEnd resets everything and cancels
 * autoscroll. draggedItem keeps the layout snapshot from the start of the drag, and draggedIndex
 * follows the item's current position. The state fields are snapshot state, so composition reads
 * them reactively.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

public class ReorderState(public val lazyListState: LazyListState, private val onMove: (Int, Int) -> Unit) {

    /**
     * Total vertical drag in pixels since the drag started, measured from draggedItem's starting
     * offset.
     */
    public var dragOffset: Float by mutableStateOf(0f)

    /**
     * Layout snapshot taken at drag start and never refreshed, so it stays the reference point for
     * dragOffset.
     */
    public var draggedItem: LazyListItemInfo? by mutableStateOf(null)

    public var draggedIndex: Int? by mutableStateOf(null)

    public var autoScrollJob: Job? by mutableStateOf(null)

    final fun onDragStart(offset: Offset) {
        val draggedY = offset.y.toInt()

        // Both ends of the range are inclusive, so a point on a shared boundary matches the
        // earlier item.
        lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            val startY = item.offset
            val endY = item.offset + item.size
            draggedY in startY..endY
        }?.let { item ->
            draggedIndex = item.index
            draggedItem = item
        }
    }

    final fun onDrag(offset: Offset) {
        dragOffset += offset.y

        val (startY, endY) = getDraggedItemBounds() ?: return

        // Starting bounds 100..160 with a drag of +70 give a current rectangle of 170..230.
        val draggedItemTop = startY + dragOffset
        val draggedItemBottom = endY + dragOffset

        val draggedItem = findDraggedItem() ?: return

        // The first visible item overlapped by the dragged item in the drag direction becomes the new position
        val target = lazyListState.layoutInfo.visibleItemsInfo
            .filter { item -> !(item.offsetEnd() < draggedItemTop || item.offset > draggedItemBottom) }
            .filter { it.index != draggedItem.index }
            .find { item ->
                if (draggedItemTop - draggedItem.offset > 0) {
                    draggedItemBottom > item.offsetEnd()
                } else {
                    draggedItemTop < item.offset
                }
            }

        if (target != null) {
            draggedIndex.let {
                if (it != null) {
                    onMove(it, target.index)
                }
            }
            // After reporting (old, new) through onMove, the index is updated so the next onDrag
            // measures against the new slot.
            draggedIndex = target.index
        }
    }

    final fun onDragEnd() {
        dragOffset = 0f
        draggedIndex = null
        draggedItem = null

        autoScrollJob?.cancel()
    }

    final fun computeAutoScrollDelta(): Float {
        val draggedItem = draggedItem ?: return 0f

        val top = draggedItem.offset + dragOffset
        val bottom = draggedItem.offsetEnd() + dragOffset

        // Example: dragging down with the bottom at 1050 and the viewport ending at 1000 gives 50.
        // Dragging up past the start gives a negative value, and every other case gives 0.
        val delta = when {
            dragOffset > 0 -> {
                val diff = bottom - lazyListState.layoutInfo.viewportEndOffset
                if (diff > 0) {
                    diff
                } else {
                    null
                }
            }
            dragOffset < 0 -> {
                val diff = top - lazyListState.layoutInfo.viewportStartOffset
                if (diff < 0) {
                    diff
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        return delta ?: 0f
    }

    final fun findDraggedItem(): LazyListItemInfo? {
        val index = draggedIndex ?: return null

        return lazyListState.findItemByIndex(index)
    }

    final fun getDraggedItemTop(): Float? {
        val absoluteIndex = draggedIndex ?: return null

        val draggedItem = lazyListState.findItemByIndex(absoluteIndex) ?: return null

        val draggedItemTop = this.draggedItem?.offset?.toFloat() ?: 0f

        // Gives the drawing offset relative to the item's current slot: starting at 100, dragged
        // +70, with the slot now at 160, this gives 10.
        return draggedItemTop + dragOffset - draggedItem.offset
    }

    final fun getDraggedItemBounds(): Pair<Int, Int>? {
        val startY = draggedItem?.offset ?: return null

        val endY = (draggedItem ?: return null).offsetEnd()

        return startY to endY
    }

}
