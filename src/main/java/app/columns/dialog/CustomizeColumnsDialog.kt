/*
 * Shows a full-width dialog containing an already-expanded modal bottom sheet, where the user
 * toggles and reorders columns through a view model supplied by Koin. The item list and the
 * save-enabled flag are collected from the view model as state, and the sheet content's check
 * actions are forwarded back to it. Every close path sends OptionAction.NoOpAction to the caller
 * and then clears the view model's change flag. Only DefaultCheckAction calls onSave first.
 * Settings are loaded once, when the dialog content enters composition.
 */
package app.columns.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.action.CheckAction
import app.ui.action.OptionAction
import app.ui.modifiers.clickableNoRipple
import options.CustomizeColumnsDialogViewModel
import org.koin.androidx.compose.koinViewModel
import app.theme.appColors

@Composable
fun CustomizeColumnsDialog(getTerm: (String)-> String, onAction: (OptionAction) -> Unit) {
    // Resolved through Koin; this one instance backs every callback below, so saves and
    // change-flag resets hit the same state.
    val optionDialogViewModel: CustomizeColumnsDialogViewModel = koinViewModel()
    // Each new item list the view model publishes recomposes the sheet content.
    val items by optionDialogViewModel.items.collectAsState()
    // Feeds highlightTitle, so the title highlight follows the view model's save-enabled state.
    val saveEnabled by optionDialogViewModel.saveEnabled.collectAsState()

    // usePlatformDefaultWidth is false so the sheet can span the whole screen width instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = {
            onAction(OptionAction.NoOpAction)
            optionDialogViewModel.setHasChanges(false)
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // Hiding the sheet closes the dialog the same way as dismissing it
        val sheetState =  rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) {
                    // The lambda still returns true, so the sheet is allowed to hide after the
                    // caller is notified.
                    onAction(OptionAction.NoOpAction)
                    optionDialogViewModel.setHasChanges(false)
                }
                true
            }
        )

        // Keyed on Unit, so loading runs once per entry into composition rather than on every
        // recomposition.
        LaunchedEffect(Unit){
            optionDialogViewModel.loadSettingsItems()
        }

        ModalBottomSheetLayout(
            sheetContent = {
                Surface(color = MaterialTheme.colors.appColors.backgroundColor.surface) {
                    CustomizeColumnsDialogContent(
                        getTerm = getTerm,
                        settingsItems = items,
                        highlightTitle = saveEnabled,
                        onAction = { action -> when(action) {
                            is CheckAction.OnCheckedChange -> {
                                // One call per checkbox toggle, carrying the column name and its
                                // new checked state.
                                optionDialogViewModel.onSettingItemChanged(
                                    action.name,
                                    action.checked
                                )
                            }

                            is CheckAction.OnMove -> {
                                // Passes both positions straight through; the view model does the
                                // reordering.
                                optionDialogViewModel.onMove(action.prevPosition, action.newPosition)
                            }

                            is CheckAction.DefaultMoveAction -> {
                                // Closes the dialog without calling onSave.
                                onAction(OptionAction.NoOpAction)
                                optionDialogViewModel.setHasChanges(false)
                            }

                            is CheckAction.DefaultCheckAction -> {
                                // This is the only branch that calls onSave, and it does so before
                                // the caller is notified and the change flag is cleared.
                                optionDialogViewModel.onSave()
                                onAction(OptionAction.NoOpAction)
                                optionDialogViewModel.setHasChanges(false)
                            }
                        } } )
                }
            },
            modifier = Modifier.padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(8.dp, 8.dp),
            scrimColor = MaterialTheme.colors.appColors.baseColors.scrim.copy(alpha = 0.1f)
        ) {
            // Tapping the area behind the sheet closes the dialog
            Box(modifier = Modifier.fillMaxWidth().background(Color.Transparent)
                .clickableNoRipple {
                    // The box fills the area left by the sheet's 24 dp top padding, so a tap
                    // outside the sheet closes the dialog just like a dismiss.
                    onAction(OptionAction.NoOpAction)
                    optionDialogViewModel.setHasChanges(false)
                }
            )
        }
    }
}
