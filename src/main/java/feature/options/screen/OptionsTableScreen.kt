/*
 * Collects the screen-state flow as Compose state, so every emission recomposes the screen. An
 * error shows a localized message, a loaded state shows the options table content, and any other
 * state renders nothing.
 */
package feature.options.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.table.state.ScreenState
import app.ui.action.TableAction
import kotlinx.coroutines.flow.StateFlow

@Composable
fun OptionsTableScreen(
    getTerm: (String) -> String,
    screenStateFlow: StateFlow<ScreenState>,
    onTableAction: (TableAction) -> Unit,
) {
    val state by screenStateFlow.collectAsState()

    when (val screenState = state) {
        is ScreenState.ErrorState -> {
            // The message text is looked up through getTerm by key rather than hard-coded.
            val message = getTerm("something_went_wrong_text")
            SectionTitle(message)
        }
        is ScreenState.SuccessState -> {
            OptionsTableContent(
                getTerm = getTerm,
                screenState = screenState,
                onTableAction = onTableAction,
            )
        }

        else -> {
            // Other states show nothing.
        }
    }
}
