/*
 * Maps each PositionDetailsState to its composable. Success renders the full content, loading
 * shows only a divider, and an error shows a state view that can send actions back.
 */
package app.position.ui2

import app.content.TermResolver
import app.position.state.PositionAction
import app.position.state.PositionDetailsState
import androidx.compose.runtime.Composable

@Composable
internal fun renderState(
    state: PositionDetailsState,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    when (state) {
        is PositionDetailsState.Success -> {
            renderContent(state, termProvider, onAction)
        }
        // Loading is matched without is, so it is compared by equality instead of by type.
        PositionDetailsState.Loading -> {
           showDivider()
        }

        is PositionDetailsState.Error -> {
            showStateContent(state, onAction)
        }
    }
}
