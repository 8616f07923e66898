/*
 * Renders one tappable instrument row: a text column with a header, a 5dp gap and a content line,
 * placed beside a trailing ActionButton that receives the same event callback.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import watchlist2.InstrumentData
import watchlist2.WatchlistEvent

@Composable
internal fun ClickableListItem(data: InstrumentData, onAction: (WatchlistEvent) -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onAction(WatchlistEvent.InstrumentClicked(data.id)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ItemHeader(data)
            Spacer(modifier = Modifier.height(5.dp))
            ListItemContent(data)
        }
        ActionButton(data, onAction)
    }
}
