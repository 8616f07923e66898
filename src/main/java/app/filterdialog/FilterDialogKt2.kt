/*
 * Shows a full-width filter dialog only while isVisible is true, backed by a
 * FiltersDialogViewModel resolved through Koin. The collected filtersState supplies the
 * customized-columns flag and the selected row config to the dialog content. The content's
 * callbacks go to the view model, and apply runs vm.onApply before onClose. While the state's
 * columns-settings flag is set, a columns customization dialog is also composed, and any action
 * from it clears that flag.
 */
package app.filterdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.columns.dialog.CustomizeColumnsDialog
import app.filterdialog.FilterDialog as FilterContent
import options.FiltersDialogViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun FilterDialog(getTerm: (String) -> String,
                            isVisible: Boolean,
                            onClose: () -> Unit) {

    // When isVisible turns false, everything below leaves composition, so the effect at 24 runs
    // initState again the next time the dialog is shown.
    if (isVisible) {
        val vm = koinViewModel<FiltersDialogViewModel>()
        val state by vm.filtersState.collectAsState()

        // A Unit key runs initState once each time this block enters composition, not on every
        // recomposition caused by state changes.
        LaunchedEffect(Unit) {
            vm.initState()
        }

        // usePlatformDefaultWidth = false lets FilterContent set its own width instead of the
        // platform dialog width.
        Dialog(
            onDismissRequest = { onClose() },
            properties = DialogProperties (
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            )
        ) {
            FilterContent(
                getTerm = getTerm,
                isCustomized = state.isColumnsHasCustomSettings,
                createButtonText = vm::formatButtonText,
                currentRowConfig = state.selectedAmount,
                onClose = onClose,
                onApply = {
                    vm.onApply()
                    onClose()
                },
                onOpenColumnsSettings = {
                    vm.setColumnsSettingsDialogState(true)
                },
                onRowConfigChanged = { item ->
                    vm.onRowConfigChanged(item)
                },
            )
        }

        // This dialog sits beside the filter dialog rather than inside it, and it stays open only
        // while the view model flag is true.
        if (state.isColumnsSettingsIsOpened) {
            CustomizeColumnsDialog(
                getTerm = getTerm,
                onAction = { action ->
                    vm.setColumnsSettingsDialogState(false)
                }
            )
        }
    }
}
