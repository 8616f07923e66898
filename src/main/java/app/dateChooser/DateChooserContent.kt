/*
 * Renders the body of the date chooser sheet: a themed header, then content chosen by the current
 * ViewState. It keeps no state of its own and only reports selections and closing through the
 * caller's callbacks.
 */
package app.dateChooser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.table.state.ViewState
import app.theme.resolveTheme
import app.ui.compose3.AppTypography as TypographyStyle
import app.ui.dialog2.showDialog
import java.util.Date

@Composable
fun DateChooserContent(
    getTerm: (String) -> String,
    dialogState: ViewState,
    onDateSelected: (Date) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Apply is wired to onClose, so applying in the header dismisses the sheet rather than
        // choosing a date; a date is chosen only by tapping the list below.
        showDialog(
            title = getTerm("change_date"),
            null,
            titleColor = MaterialTheme.colors.resolveTheme().textColor.tertiary,
            backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.secondary,
            onApply = onClose,
            onClose = {},
        )

        // Any state other than Idle, Loaded or Failed falls to the empty else branch and draws
        // nothing below the header.
        when (dialogState) {
            ViewState.Idle -> {
                ItemListFooter()
            }
            is ViewState.Loaded -> {
                // Each tapped item passes on only its date, so the caller never receives the item
                // itself.
                Items(
                    listItems = dialogState.items,
                    onClick = { item ->
                        onDateSelected(item.date)
                    },
                )
            }
            is ViewState.Failed -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The error message is centred in a full-size box and uses the primary text
                    // colour, unlike the tertiary header title.
                    Text(
                        text = getTerm("something_went_wrong_text"),
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.resolveTheme().textColor.primary,
                        style = TypographyStyle.H16RegL24.textStyle
                    )
                }
            }
            else -> {}
        }
    }

}
