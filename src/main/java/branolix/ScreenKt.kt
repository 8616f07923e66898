/*
 * Renders the technical section for one TechnicalState by drawing a single column whose body
 * depends on the state. Label text comes from a TermResolver, which Koin injects by default, and
 * user actions are reported back as TechnicalEvent values through onAction.
 */
package branolix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.technical2.TechnicalEvent
import app.technical2.TechnicalState
import technical2.TechnicalLabels
import app.ui4.StatusBanner
import app.ui4.TitleRow
import org.koin.compose.koinInject

@Composable
fun Screen(
    state: TechnicalState,
    onAction: (TechnicalEvent) -> Unit,
    contentTermResolver: TermResolver = koinInject(),
) {
    // The error state renders nothing, not even the title row
    if (state is TechnicalState.Error) return

    Column {
        // The title row appears in every non-error state but NoData, whose ActionSection draws
        // its own, and clicking it always reports HeaderClick.
        if (state !is TechnicalState.NoData) TitleRow(
            title = contentTermResolver.resolve(TechnicalLabels.technicalLabel),
            onClick = { onAction(TechnicalEvent.HeaderClick) },
        )

        // The Error branch below is never reached because of the early return; it only completes
        // the set of states.
        when (state) {
            TechnicalState.Loading -> {
                // Loading shows a banner fixed at 140 dp height under the title row.
                StatusBanner(
                    modifier = Modifier.height(140.dp),
                )
            }

            is TechnicalState.NoData -> {
                // NoData passes onAction through, so the section's own controls can raise events.
                ActionSection(
                    onAction = onAction,
                    termResolver = contentTermResolver,
                )
            }

            is TechnicalState.Success -> {
                TechnicalItemList(
                    data = state.data,
                    termResolver = contentTermResolver,
                )
            }

            is TechnicalState.Error -> Unit
        }
    }
}
