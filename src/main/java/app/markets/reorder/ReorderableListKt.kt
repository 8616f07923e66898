/*
 * Shows the tab order as a drag-to-reorder list. Each finished move step is reported as a
 * TabItemMoveAction carrying the from and to indexes. The rows follow state.tabs, so the new order
 * appears only after the caller applies the action.
 */
package app.markets.reorder

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import galraro.TabAction
import galraro.TabOrderState
import app.theme.resolveTheme

@Composable
fun ReorderableList(
    state: TabOrderState,
    onAction: (TabAction) -> Unit
) {
    // The lambda is remembered per onAction, so the reorder state gets a stable callback across
    // recompositions.
    val onMove: (ItemPosition, ItemPosition) -> Unit = remember(onAction) {
        { from, to ->
            onAction(TabAction.TabItemMoveAction(from.index, to.index))
        }
    }

    val listState = rememberReorderableLazyListState(
        onMove = onMove,
        canDragOver = { _, _ -> true }
    )

    LazyColumn(
        state = listState.listState,
        modifier = Modifier.reorderable(listState)
    ) {
        items(
            items = state.tabs,
            key = { tab -> tab.title }
        ) { tab ->
            ReorderableTabItem(tab, listState)
            // A divider follows every row, including the last.
            Divider(
                color = resolveTheme(MaterialTheme.colors).divider.tertiary
            )
        }
    }
}
