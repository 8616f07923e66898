/*
 * Shows state.editedPortfolios as a lazy list that can be reordered by dragging, with a divider
 * after each row. Drops are reported upward through onAction.
 */
package app.reorder

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.portfolio5.PortfolioEvent
import app.portfolio5.PortfolioState
import app.theme.resolveTheme
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

@Composable
fun ReorderableList(
    state: PortfolioState.Success,
    termProvider: TermResolver,
    onAction: (PortfolioEvent) -> Unit
) {

    // Only the two indices are passed on; a dragged row moves only if the handler of OnItemMove
    // reorders state.editedPortfolios, the list drawn below.
    val onMove = { from: ItemPosition, to: ItemPosition ->
        onAction(PortfolioEvent.OnItemMove(from.index, to.index))
    }
    // canDragOver returns true for every pair of positions, so any row can be a drop target.
    val rememberReorderableLazyListState =
        rememberReorderableLazyListState(onMove = onMove, canDragOver = { _, _ -> true })

    // The reorderable modifier and the LazyColumn use the same state object, so drag handling
    // works on this list's own layout.
    LazyColumn(
        modifier = Modifier.reorderable(rememberReorderableLazyListState),
        state = rememberReorderableLazyListState.listState
    ) {
        val list = state.editedPortfolios
        // Keys are item ids, so a moved row keeps its composed state. Ids must be unique, because
        // LazyColumn rejects duplicate keys.
        items(
            list,
            key = { it.id }
        ) { item ->
            ReorderableTermItem(item, termProvider, rememberReorderableLazyListState, onAction)
            Divider(color = resolveTheme(MaterialTheme.colors).outline.primary)
        }
    }
}
