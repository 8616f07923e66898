/*
 * Picks what the settings area shows from the SettingsState: a loaded state renders selectionList
 * from the state's items and flags, a hidden state shows a full-width StatusBanner, and the
 * initial state draws nothing.
 */
package app.ui.screens3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keystatistics.model.SettingsAction
import app.keystatistics.model.SettingsState
import app.ui4.StatusBanner
import org.burnoutcrew.reorderable.ItemPosition

@Composable
fun reorderableList(
    textProvider: (String) -> String,
    uiState: SettingsState,
    enabled: Boolean,
    onAction: (SettingsAction) -> Unit,
    canDragItemOver: (ItemPosition, ItemPosition) -> Boolean,
) {
    // Each SettingsState subtype gets its own branch, and Initial emits no UI at all.
    when (uiState) {
        is SettingsState.Loaded -> {
            // The enabled parameter becomes showUndo, while the show-more and expanded flags come
            // from the state, and actions and drag checks pass through unchanged.
            selectionList(
                selectedItems = uiState.selectedItems,
                categories = uiState.categories,
                unselectedItems = uiState.unselectedItems,
                showHeaderAction = uiState.isShowMoreButtonVisible,
                toggleChecked = uiState.isListExpanded,
                showUndo = enabled,
                listHeaderTitle = uiState.listHeaderTitle,
                onAction = onAction,
                textProvider = textProvider,
                canDragItemOver = canDragItemOver
            )
        }
        is SettingsState.Hidden -> {
            Box(modifier = Modifier.fillMaxWidth()) {
                StatusBanner()
            }
        }
        is SettingsState.Initial -> Unit
    }
}
