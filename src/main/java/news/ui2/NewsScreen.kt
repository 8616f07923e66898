/*
 * Draws one of three outcomes from the state it is given and holds no state of its own: a loaded
 * list, a loading placeholder, or nothing. Every tap becomes a NewsOverviewAction passed up
 * through onAction, so navigation happens in the caller. The texts come through the injected
 * TermResolver.
 */
package news.ui2

import analysis.ui.PlaceholderContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.lists.renderNewsItem
import app.state3.InstrumentItemsState
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui4.TitleRow
import instrument.news.overview.NewsTypes
import newsbanner.NewsOverviewAction
import org.koin.compose.koinInject

/**
 * The news block of the instrument overview: a title row that opens the news tab, then the
 * instrument's latest news items, each opening its article. The error state draws nothing.
 */
@Composable
fun NewsScreen(
    instrumentId: Long,
    state: InstrumentItemsState,
    onAction: (NewsOverviewAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // Returning before the Column means the error state leaves no title row and no vertical
    // padding either.
    if (state is InstrumentItemsState.Error) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(vertical = 8.dp)
    ) {
        // The title row is drawn in every non-error state, above the placeholder or the list.
        TitleRow(termResolver.resolve(NewsTypes.newsTab)) {
            onAction(NewsOverviewAction.OpenNewsTab(instrumentId))
        }
        when (state) {
            is InstrumentItemsState.Loaded -> {
                state.items.forEachIndexed { index, item ->
                    renderNewsItem(
                        item,
                        Modifier
                            .clickable { onAction(NewsOverviewAction.ItemClick(item)) }
                            .padding(bottom = 8.dp)
                    )
                    // Dividers go only between rows: with three items lastIndex is 2, so dividers
                    // follow index 0 and 1, two in all.
                    if (index < state.items.lastIndex) {
                        Divider(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
                    }
                }
                // An empty loaded list still keeps the title row, with the centred no-data text
                // below it.
                if (state.items.isEmpty()) {
                    Text(
                        termResolver.resolve(NewsTypes.noDataTab),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                        color = resolveTheme(MaterialTheme.colors).textColor.primary,
                        style = AppTypography.H17Reg.textStyle,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Any other state draws only the title row.
            InstrumentItemsState.Loading -> PlaceholderContent()
            else -> {}
        }
    }
}
