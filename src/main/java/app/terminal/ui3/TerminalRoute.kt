/*
 * Builds the top of the tooltip. It takes a TermResolver from Koin and shows a title and a short
 * markdown description looked up by string keys. It then passes the same resolver, the UI state
 * and the action callback to Screen, which draws the cards.
 */
package app.terminal.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings
import cyriVik.CyriVikUiState
import app.tooltips.TooltipAction
import app.ui4.TitleRow
import app.ui.text.MarkdownText
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject

@Composable
fun Route(
    state: CyriVikUiState,
    onAction: (TooltipAction) -> Unit,
) {
    // Injected once here and passed down, so Screen and every card look up text through this one
    // resolver.
    val termProvider = koinInject<TermResolver>()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleRow(
            title = termProvider[CyriVikStrings.relatedPropicks],
            showIcon = true,
        )
        // The description is capped at two lines with an ellipsis, so long text cannot push the
        // cards down.
        MarkdownText(
            text = termProvider[CyriVikStrings.tooltipDescription],
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.C12Reg.style,
        )
        Screen(uiState = state, termProvider = termProvider, onAction = onAction)
    }
}
