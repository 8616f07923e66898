/*
 * Shows the markets section for a ScreenState. A localized title row sends MarketsClicked when
 * tapped. Below it, a Success state shows the instrument list, and a Loading state shows a
 * fixed-height status banner. An Error state draws nothing at all.
 */
package app.instrument3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner
import app.ui4.TitleRow
import app.content.TermResolver
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.keys.MarketsKeys
import org.koin.compose.LocalKoinScope

@Composable
fun InstrumentScreen(
    state: ScreenState,
    onAction: (ScreenAction) -> Unit,
) {
    val scope = LocalKoinScope.current
    // The TermResolver is fetched from the current Koin scope and remembered against that scope,
    // so the lookup only repeats when the scope itself changes.
    val termResolver = remember(scope) { scope.get<TermResolver>() }

    // Returning here skips the whole column, title included, so an error leaves this screen empty.
    // The remember call above runs before this check on every composition.
    if (state is ScreenState.Error) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(
            title = termResolver.resolve(term = MarketsKeys.markets),
            onClick = {
                onAction(ScreenAction.MarketsClicked)
            },
        )

        when (state) {
            is ScreenState.Success -> {
                InstrumentList(
                    instruments = state.instruments,
                    onAction = onAction
                )
            }

            // The 220 dp height reserves space for loading content. Other states reach the empty
            // else branch, leaving just the title.
            ScreenState.Loading -> {
                StatusBanner(
                    modifier = Modifier
                        .height(220.dp)
                )
            }

            else -> {}
        }
    }
}
