/*
 * Lays out the loaded key statistics screen: a full-width column with the header content, the item
 * list and an optional show more or less toggle, followed by a settings dialog and a web view
 * dialog. Visibility for all of these comes from the same state. Every user interaction becomes a
 * screen action through onAction, so the layout holds no state of its own.
 */
package app.keystatistics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.ItemList
import app.items.KeyStatisticsContent
import app.items.ToggleButton
import app.keystatistics.model.InstrumentListState
import app.keystatistics.model.InstrumentAction as ScreenAction
import app.ui.modifiers.testTag as appTestTag
import app.ui.screens3.KeyStatisticSettingsDialog
import app.ui.screens3.showDialog

@Composable
fun KeyStatisticsLayout(
    screenState: InstrumentListState.Loaded,
    onAction: (ScreenAction) -> Unit,
    textProvider: (String) -> String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .appTestTag("keyStatisticsContainer")
    ) {
        KeyStatisticsContent(screenState, onAction, textProvider)
        ItemList(
            items = screenState.items,
            showFinancialData = screenState.isFinancialDataButtonVisible,
            onAction = onAction,
            textProvider = textProvider
        )
        // The toggle appears only when the state allows expanding or collapsing, its label follows
        // isListExpanded, and a click sends ShowMoreOrLess.
        if (screenState.isShowMoreButtonVisible) {
            ToggleButton(
                showMore = screenState.isListExpanded,
                onClick = { onAction(ScreenAction.ShowMoreOrLess) },
                textProvider = textProvider
            )
        }
    }
    // Placed outside the Column and always composed, the dialog shows itself from isSettingsOpen
    // and returns the isChecked value through CloseSettings.
    KeyStatisticSettingsDialog(
        textProvider = textProvider,
        isVisible = screenState.isSettingsOpen,
        instrumentId = screenState.instrumentInfo.instrumentId,
        onClose = { isChecked -> onAction(ScreenAction.CloseSettings(isChecked)) }
    )
    showDialog(
        screenState = screenState,
        title = textProvider("key_statistics"),
        onDismiss = { onAction(ScreenAction.CloseWebViewDialog) }
    )
}
