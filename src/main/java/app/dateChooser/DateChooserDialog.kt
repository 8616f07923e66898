/*
 * Shows the date chooser as a bottom sheet inside a full-width window dialog, loading dates
 * through a Koin-provided view model and turning each user outcome into a DateSelectAction. The
 * public entry point composes the dialog only while it is visible. The internal composable
 * observes the view model's date state, reloads it as the sheet settles, and passes the state and
 * callbacks to DateChooserContent. Only a list tap sends OnDateSelectedAction; the other exits
 * covered here send DefaultDateSelectAction.
 */
package app.dateChooser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.resolveTheme
import app.ui.action.DateSelectAction
import app.ui.modifiers.clickableNoRipple
import options.DateChooserDialogViewModel
import org.koin.androidx.compose.getViewModel
import java.util.Date

@Composable
fun DateChooserDialog(
    getTerm: (String) -> String,
    date: Date?,
    organizationId: Long,
    isDialogVisible: Boolean,
    onAction: (DateSelectAction) -> Unit
) {
    // When false, nothing inside is composed, so the sheet and its load effect leave the
    // composition as well.
    if (isDialogVisible) {
        DateChooserDialogInternal(getTerm, date, organizationId, onAction)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DateChooserDialogInternal(
    getTerm: (String) -> String,
    date: Date?,
    organizationId: Long,
    onAction: (DateSelectAction) -> Unit
) {
    val viewModel : DateChooserDialogViewModel = getViewModel<DateChooserDialogViewModel>()
    // collectAsState with no initial value needs a StateFlow; each emission recomposes the sheet
    // content with the new ViewState.
    val dialogState by viewModel.dates.collectAsState()

    
    Dialog(onDismissRequest = { onAction(DateSelectAction.DefaultDateSelectAction) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // Starts half expanded; the confirm callback reports a dismissal as soon as the sheet is
        // about to hide, and still returns true so no state change is vetoed.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.HalfExpanded,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) onAction(DateSelectAction.DefaultDateSelectAction)
                true
            },
        )
    
    
        // Keyed on the settled value, so the list reloads on every change: opening at HalfExpanded
        // loads once, and dragging to Expanded loads again with the same organizationId and date.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
                viewModel.loadDatesList(organizationId, date)
            }
        }
    
        // The background content is a transparent full-size box that dismisses without a ripple
        // when tapped outside the sheet; the 24 dp top padding keeps the layout from reaching the
        // window's top edge.
        ModalBottomSheetLayout(
            sheetContent = {
                Surface(color = MaterialTheme.colors.resolveTheme().backgroundColor.secondary) {
                    // The lambda's date is the picked one and shadows the date parameter used for
                    // loading.
                    val onDateSelected: (Date) -> Unit = { date ->
                        onAction(DateSelectAction.OnDateSelectedAction(date))
                    }
                    val onClose: () -> Unit = {
                        onAction(DateSelectAction.DefaultDateSelectAction)
                    }
                    DateChooserContent(
                        getTerm, dialogState, onDateSelected, onClose
                    )
                }
            },
            modifier = Modifier.padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            scrimColor = MaterialTheme.colors.resolveTheme().overlayColor.quaternary.copy(alpha = 0.8f),
            content = {
                Box(
                    modifier = Modifier.fillMaxSize().background(Color.Transparent)
                        .clickableNoRipple { onAction(DateSelectAction.DefaultDateSelectAction) }
                )
            }
        )
    }
}
