/*
 * Draws a top-bar row whose buttons depend on the saved-items state, and turns each tap into a
 * TopBarAction passed to the caller's onAction. Only the Content state shows anything; any other
 * state leaves the row empty. In edit mode a single text button sends RemoveItems. Otherwise two
 * icon buttons send EnableEditMode and ShowFilterDialog. The component holds no state of its own,
 * so each recomposition draws it from uiState alone.
 */
package app.filter2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.filter.SavedItemsState
import app.filter.TopBarAction
import app.theme.AppTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun TopBar(uiState: SavedItemsState,
           saveActionTitle: String,
           onAction: (TopBarAction) -> Unit) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        when (uiState) {
            is SavedItemsState.Content -> {
                if (uiState.isEditMode) {
                    TextButton(
                        modifier = Modifier.testTag("topBarSave"),
                        onClick = { saveClicked(onAction) }
                    ) {
                        Text(
                            text = saveActionTitle,
                            style = AppTypography.B14Med.style,
                            color = if (uiState.hasPendingRemovals) {
                                AppTheme.current.accentColor.value
                            } else {
                                AppTheme.current.textColor.neutralOnLightBg
                            }
                        )
                    }
                } else {
                    IconButton(
                        modifier = Modifier.testTag("topBarEdit"),
                        onClick = { editClicked(onAction) },
                        content = ItemTextSingletons.tertiaryIconContent
                    )
                    // This second icon button has no test tag, unlike the other two buttons.
                    IconButton(
                        onClick = { cancelClicked(onAction) },
                        content = ItemTextSingletons.primaryIconContent
                    )
                }
            }
            else -> { }
        }
    }
}

private fun saveClicked(onAction: (TopBarAction) -> Unit) {
    onAction(TopBarAction.RemoveItems)
}

private fun editClicked(onAction: (TopBarAction) -> Unit) {
    onAction(TopBarAction.EnableEditMode)
}

/**
 * Sends ShowFilterDialog, which is what the second icon button's tap produces.
 */
private fun cancelClicked(onAction: (TopBarAction) -> Unit) {
    onAction(TopBarAction.ShowFilterDialog)
}
