/*
 * Builds a settings screen as a single reorderable LazyColumn with a sticky undo header,
 * drag-sortable selected metrics, an optional toggle, a titled category row and checkable
 * unselected metrics. The list keeps no selection or order of its own: every click, check, drag
 * and dismiss becomes a SettingsAction passed to onAction, and the caller must supply rebuilt
 * selectedItems and unselectedItems afterwards. A drag flows from the reorderable state's onMove
 * into SettingsAction.OnItemMove, with canDragItemOver deciding which positions a dragged row may
 * cross. Selected rows go through SelectedKeyStatisticsItem so they share the column's reorderable
 * state.
 */
package app.ui.screens3

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.checklist.CheckableItem
import app.checklist.ItemList
import app.checklist.ReorderableItemRow
import app.checklist.showUndoBar
import app.items.ToggleButton
import app.keystatistics.model.KeyStatisticCategoryItem
import app.keystatistics.model.KeyStatisticMetricItem
import app.keystatistics.model.SettingsAction
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun selectionList(
    selectedItems: List<KeyStatisticMetricItem>,
    categories: List<KeyStatisticCategoryItem>,
    unselectedItems: List<KeyStatisticMetricItem>,
    showHeaderAction: Boolean,
    toggleChecked: Boolean,
    showUndo: Boolean,
    listHeaderTitle: String,
    onAction: (SettingsAction) -> Unit,
    textProvider: (providerKey: String) -> String,
    canDragItemOver: (draggedOver: ItemPosition, dragging: ItemPosition) -> Boolean
) {

    // One state is shared by the LazyColumn, its reorderable modifier and every ReorderableItem.
    // onMove only reports the from and to positions, so the visible order changes only once the
    // caller reorders selectedItems. Their indices count every column entry, including the sticky
    // header, so the first selected row is index 1.
    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            onAction(
                SettingsAction.OnItemMove(from, to)
            )
        },
        canDragOver = canDragItemOver
    )

    // Remembered here rather than inside the category item, so the row's scroll position outlives
    // recomposition of that item.
    val categoriesLazyRowState = rememberLazyListState()

    // The column must use the reorderable state's listState, so drag offsets track the same scroll
    // position the list shows.
    LazyColumn(
        state = state.listState,
        modifier = Modifier
            // Add reorderable modifier to the whole LazyColumn
            .reorderable(state)
    ) {

        // Sticky header with the undo bar
        stickyHeader {
            // The trailing lambda is the bar's callback and always sends OnDismiss.
            showUndoBar(
                showUndo,
                listHeaderTitle,
                undoText = textProvider("undo")
            ) {
                onAction(SettingsAction.OnDismiss)
            }
        }

        // Keys must be unique across the whole LazyColumn, so an id in both selectedItems and
        // unselectedItems would clash.
        items(
            items = selectedItems,
            key = { it.id }
        ) { item ->

            SelectedKeyStatisticsItem(
                scope = this,
                state = state,
                item = item,
                onAction = onAction
            )
        }

        item {
            Spacer(Modifier.height(16.dp))
        }

        // This button is added only when showHeaderAction is true. toggleChecked only sets how it
        // is shown, and a click always sends OnSaveClick.
        if (showHeaderAction) item {
            ToggleButton(
                showMore = toggleChecked,
                onClick = { onAction(SettingsAction.OnSaveClick) },
                textProvider = textProvider
            )
        }

        item {
            // The title text comes from textProvider under the key "more_statistics".
            Text(text = textProvider("more_statistics"),
                modifier = Modifier.padding(start = 16.dp, top = 32.dp),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.color,
                style = AppTypography.B16Reg.textStyle
            )
        }

        item {
            // Only the clicked item's categoryId is sent.
            ItemList(
                categoriesLazyRowState,
                categories,
                onItemClick = { item ->
                    onAction(SettingsAction.OnCategoryClick(item.categoryId))
                }
            )
        }

        // These rows are not wrapped in ReorderableItem, so they cannot be dragged. Checking one
        // sends OnSettingsChanged with the item and its new state.
        items(
            items = unselectedItems,
            key = { it.id }
        ) { item ->
            CheckableItem(
                item = item,
                onCheckedChange = { item, isChecked ->
                    onAction(
                        SettingsAction.OnSettingsChanged(
                            item,
                            isChecked
                        )
                    )
                }
            )
            // Unselected rows get their divider below, while selected rows draw theirs above.
            Divider(color = AppPalettes.resolveTheme(MaterialTheme.colors).dividerColor.color)
        }
    }

}

/**
 * Draws one selected metric as a draggable row with a divider above it. The ReorderableItem key
 * must equal the LazyColumn key, item.id, so a drag is tied to the right row. While dragging, the
 * elevation animates from 0 to 4 dp. The opaque background keeps rows underneath from showing
 * through the lifted one. Check changes are sent as OnSettingsChanged, the same action the
 * unselected rows use.
 */
@Composable
private fun SelectedKeyStatisticsItem(
    scope: LazyItemScope,
    state: ReorderableLazyListState,
    item: KeyStatisticMetricItem,
    onAction: (SettingsAction) -> Unit
) {
    Divider(color = AppPalettes.resolveTheme(MaterialTheme.colors).dividerColor.color)
    scope.ReorderableItem(
        reorderableState = state,
        key = item.id
        // All list items must implement ReorderableItem composable
    ) { isDragging ->
        val elevation = animateDpAsState(if (isDragging) 4.dp else 0.dp)
        Box(
            modifier = Modifier
                .shadow(elevation.value)
                .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.color)
        ) {

            ReorderableItemRow(
                state = state,
                item = item,
                onCheckedChange = { item, isChecked ->
                    onAction(
                        SettingsAction.OnSettingsChanged(
                            item,
                            isChecked
                        )
                    )
                }
            )
        }
    }
}
