/*
 * Builds the success screen for a position. It shows an instrument card and a divider, then a body
 * chosen by whether the position is open or closed. A confirmation panel is added when the state
 * asks for one. All user input goes back through onAction, and the state itself is only read.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.state.PositionAction
import app.position.state.PositionDetailsState
import app.position.state.PositionState
import app.theme.appColors
import app.ui.modifiers.testTag as testTagId

@Composable
internal fun renderContent(
    state: PositionDetailsState.Success,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    // The test tag lets UI tests find the whole content container.
    Column(
        modifier = Modifier
            .testTagId("positionContainer"),
        )  {
            showInstrumentCard(state.details.instrument)
            Divider(
                modifier = Modifier.padding(horizontal = 10.dp),
                color = MaterialTheme.colors.appColors.borderColor.divider,
            )
            // Binding position in the when gives each branch the smart-cast subtype.
            when (val position = state.details.position) {
                is PositionState.Open -> {
                    PositionCardContent(position, termProvider)
                    // Open positions get action buttons, with canModify taken from
                    // state.isDeleting.
                    ActionButtons(
                        canModify = state.isDeleting,
                        termProvider = termProvider,
                        onAction = onAction,
                        )
                }

                is PositionState.Closed -> {

                    PositionCard(position, termProvider)
                    // Closed positions show TermsPanel, with checked bound to the same isDeleting
                    // flag.
                    TermsPanel(
                        checked = state.isDeleting,
                        termProvider = termProvider,
                        onAction = onAction,
                        )

                }
            }
        }
    // Show Delete Confirmation Popup if required
    if (state.showDeleteDialog) {
        // This is emitted after the Column, not inside it, so it is not one of the column's
        // children.
        showActionsPanel(termProvider, onAction)
    }
}
