/*
 * Lays out tickers in list order in a FlowRow, wrapping to a new line when the width runs out;
 * every item shares one onAction callback.
 */
package topstories.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import app.news.action.ArticleEvent
import app.news.model2.TopStoryTickerModel

/**
 * FlowRow is marked experimental, so using it requires this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TickerList(tickers: List<TopStoryTickerModel>, onAction: (ArticleEvent) -> Unit) {
    FlowRow {
        tickers.forEach {
            TickerItem(ticker = it, onAction = onAction)
        }
    }
}
