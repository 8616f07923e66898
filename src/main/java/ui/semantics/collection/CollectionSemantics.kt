/*
 * Fills Android accessibility collection data for Compose semantics nodes. Explicit CollectionInfo
 * and CollectionItemInfo are copied across directly. For vertically scrollable containers, a
 * one-row or one-column layout is inferred from the children carrying the Selected property,
 * judged by their on-screen positions. applyCollectionInfo describes the container and
 * applyCollectionItemInfo describes one child, and both use isGridLike on the same selected
 * siblings so counts and indices share an orientation.
 */
package ui.semantics.collection

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as ActionDispatcher
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.math.abs

// Sums the horizontal and vertical distances between neighbouring items and
// reports whether the horizontal spread is the larger one
private fun isGridLike(items: List<SemanticsNode>): Boolean {
    // An empty or single list counts as grid-like, so one selected child yields one row with one
    // column.
    if (items.size < 2) return true

    val steps = items.zipWithNext { item, nextItem ->
        Offset(
            abs(item.boundsInRoot.center.x - nextItem.boundsInRoot.center.x),
            abs(item.boundsInRoot.center.y - nextItem.boundsInRoot.center.y)
        )
    }
    // From here steps is non-empty, because at least two items give at least one pair.
    val sum = if (steps.size == 1) steps.first() else steps.reduce { a, b -> a + b }

    // Centres (50,20) and (150,20) give a sum of (100,0), so the items form a row. Equal sums
    // count as a vertical list.
    return sum.y < sum.x
}

/**
 * True for an explicit collection or for any vertically scrollable node, even one without
 * CollectionInfo.
 */
internal fun SemanticsNode.isCollection(): Boolean {
    return config.getOrNull(SemanticsProperties.CollectionInfo) != null ||
        config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
}

/**
 * Negative row or column counts mean the size is unknown.
 */
private fun CollectionInfo.hasUnknownIndex(): Boolean {
    return rowCount < 0 || columnCount < 0
}

/**
 * Explicit info wins and ends the method, so inference runs only when it is absent.
 */
internal fun applyCollectionInfo(node: SemanticsNode, info: ActionDispatcher) {
    node.config.getOrNull(SemanticsProperties.CollectionInfo)?.let { collectionInfo ->
        info.setCollectionInfo(collectionInfo.toCollectionInfo())
        return
    }
    if (node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) {
        // Counts children that have the Selected property set, whether its value is true or false.
        val selectedChildren = node.children.filter { it.config.contains(SemanticsProperties.Selected) }
        if (selectedChildren.isNotEmpty()) {
            val isGridLike = isGridLike(selectedChildren)
            // Arguments are rows, columns, hierarchical and selection mode 0. Three stacked
            // children give three rows and one column, while side-by-side children give one row
            // and three columns.
            info.setCollectionInfo(
                ActionDispatcher.CollectionInfoCompat.obtain(
                    if (isGridLike) 1 else selectedChildren.size,
                    if (isGridLike) selectedChildren.size else 1,
                    false,
                    0
                )
            )
        }
    }
}

/**
 * Explicit item info is set first, but it is replaced below when the parent is vertically
 * scrollable and this node carries Selected.
 */
internal fun applyCollectionItemInfo(node: SemanticsNode, info: ActionDispatcher) {
    node.config.getOrNull(SemanticsProperties.CollectionItemInfo)?.let {
        info.setCollectionItemInfo(it.toCollectionItemInfo(node))
    }
    node.parent?.let { parentNode ->
        if (parentNode.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) {
            parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)?.let {
                // Returning here skips inference when the parent's explicit counts are unknown, so
                // the explicit item info set above stays.
                if (it.hasUnknownIndex()) return
            }

            if (!node.config.contains(SemanticsProperties.Selected)) {
                return
            }

            // Selected siblings, and how many of them lie above this node
            val selectedChildren = mutableListOf<SemanticsNode>()
            var indexOfSelected = 0
            val siblings = parentNode.children
            for (i in siblings.indices) {
                val child = siblings[i]
                if (child.config.contains(SemanticsProperties.Selected)) {
                    selectedChildren.add(child)
                    // Only siblings whose top is strictly above this node's top are counted. With
                    // tops 0, 100 and 200, the node at 200 gets index 2, and the node itself never
                    // counts.
                    if (child.boundsInWindow.top < node.boundsInWindow.top) {
                        indexOfSelected++
                    }
                }
            }
            if (selectedChildren.isNotEmpty()) {
                val isGridLike = isGridLike(selectedChildren)
                // Arguments are row index, row span, column index, column span, heading and
                // selected. In grid-like layouts the index moves to the column.
                ActionDispatcher.CollectionItemInfoCompat.obtain(
                    if (isGridLike) 0 else indexOfSelected,
                    1,
                    if (isGridLike) indexOfSelected else 0,
                    1,
                    false,
                    node.config.getOrElse(SemanticsProperties.Selected) { false }
                )?.let { info.setCollectionItemInfo(it) }
            }
        }
    }
}

/**
 * Copies the counts, marking the collection non-hierarchical with selection mode 0.
 */
private fun CollectionInfo.toCollectionInfo(): ActionDispatcher.CollectionInfoCompat {
    return ActionDispatcher.CollectionInfoCompat.obtain(
        rowCount,
        columnCount,
        false,
        0
    )
}

/**
 * Copies indices and spans, marks the item as not a heading, and reads selected from the node,
 * defaulting to false.
 */
private fun CollectionItemInfo.toCollectionItemInfo(node: SemanticsNode): ActionDispatcher.CollectionItemInfoCompat {
    return ActionDispatcher.CollectionItemInfoCompat.obtain(
        rowIndex,
        rowSpan,
        columnIndex,
        columnSpan,
        false,
        node.config.getOrElse(SemanticsProperties.Selected) { false }
    )
}
