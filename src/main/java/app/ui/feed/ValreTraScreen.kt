/*
 * Lays out a fixed 500 dp news panel: a localized header, then each article followed by a divider,
 * with the watchlist sign-up section stacked in the same box. An empty article list shows only the
 * header.
 */
package app.ui.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ListDivider as HairlineDivider
import app.watchlist3.ValreTraModel
import holdings.navigation.MarketListAction

@Composable
fun ValreTraScreen(
    articles: List<ValreTraModel>,
    getTerm: (String) -> String,
    onAction: (MarketListAction) -> Unit
) {
    Box(Modifier.height(500.dp)) {
        Column(Modifier.clickable { }) {
            SectionHeader(header = getTerm("watchlist_news_title"))
            articles.forEach { article ->
                FeedItem(data = article, onAction = onAction)
                HairlineDivider()
            }
        }
        // Because it comes after the Column inside a Box, the sign-up section is drawn on top of
        // the article list, anchored at the box's default top-start corner.
        WatchlistSignUpSection(getTerm = getTerm, onAction = onAction)
    }
}
