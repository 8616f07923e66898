/*
 * Shows a modal editor for one instrument's key statistics while isVisible is true, backed by a
 * view model that Koin supplies with the instrument id as its parameter. The view model's screen
 * state decides what is drawn: a confirm dialog holding a reorderable list, an optional
 * save-confirmation alert and a blocking progress overlay. On first composition an effect
 * initializes the view model and starts collecting two flows: one passes confirmation results to
 * onClose, the other shows error messages in the dialog's snackbar. User clicks go back to the
 * view model as actions through handleAction.
 */
package app.ui.screens3

import app.keystatistics.model.SettingsAction as KeyStatisticSettingsDialogAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog
import app.ui4.ConfirmDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import keystatistics.viewmodel.KeyStatisticSettingsDialogViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun KeyStatisticSettingsDialog(
    textProvider: (String) -> String,
    isVisible: Boolean,
    instrumentId: Long,
    onClose: (Boolean) -> Unit
) {
    // When isVisible is false nothing below is composed, so the remembered snackbar state, the
    // scope and the effect leave composition and start fresh when the dialog is shown again.
    if (isVisible) {
        val viewModel: KeyStatisticSettingsDialogViewModel =
            koinViewModel { parametersOf(instrumentId) }
        val uiState by viewModel.screenState.collectAsStateWithLifecycle()

        val dialogState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // The constant key means initState and the collectors run once per entry into composition
        // and are cancelled when it leaves.
        LaunchedEffect(true) {
            viewModel.initState()

            scope.launch {
                // Each collect suspends until its flow ends, so the two flows get separate child
                // coroutines to be collected at the same time.
                launch {
                    viewModel.confirmationShown.collect {
                        onClose(it)
                    }
                }
                launch {
                    viewModel.errorMessage.collect {
                        // showSnackbar suspends until the snackbar is gone, so later messages wait
                        // in this collector.
                        dialogState.showSnackbar(it)
                    }
                }
            }
        }

        ConfirmDialog(
            snackbarHostState = dialogState,
            title = textProvider("mobile_edit_key_statistics"),
            confirmActionText = textProvider("save"),
            isDestructive = uiState.hasChanges,
            onConfirmAction = { viewModel.handleAction(KeyStatisticSettingsDialogAction.OnCloseClick) },
            onDismissAction = { viewModel.handleAction(KeyStatisticSettingsDialogAction.OnResetClick) }
        ) {
            // Drops are allowed only over keys the view model reports through containsItemKey, and
            // the second argument is ignored.
            reorderableList(
                textProvider = textProvider,
                uiState = uiState.contentState,
                enabled = uiState.hasChanges,
                onAction = viewModel::handleAction,
                canDragItemOver = { draggedOver, _ -> viewModel.containsItemKey(draggedOver) }
            )
        }
        if (uiState.isConfirmationDialogVisible) {
            // Dismiss and cancel both send OnBackClick, so any exit other than the positive button
            // is handled the same way.
            AlertDialog(
                title = textProvider("save_key_statistics"),
                positiveButtonText = textProvider("save"),
                negativeButtonText = textProvider("Cancel"),
                onConfirm = {
                    viewModel.handleAction(KeyStatisticSettingsDialogAction.OnEditClick)
                },
                onDismiss = {
                    viewModel.handleAction(KeyStatisticSettingsDialogAction.OnBackClick)
                },
                onCancel = {
                    viewModel.handleAction(KeyStatisticSettingsDialogAction.OnBackClick)
                },
                content = {
                    Text(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        text = textProvider("changes_stocks_assets"),
                        color = MaterialTheme.colors.appColors.textColor.primary,
                        style = AppTypography.B16Reg.style
                    )
                }
            )
        }
        if (uiState.isProgressOverlayVisible) {
            // Overlay that cannot be dismissed while it is shown
            Dialog(
                onDismissRequest = ::doNothing
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Used as a function reference so the overlay's onDismissRequest has a no-op to call.
 */
private fun doNothing() {}
