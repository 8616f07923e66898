/*
 * Lazy-list builders for event search results. newsSection adds a keyed title row, then delegates
 * to newsItems, which adds one keyed EventItem per event. A tap on a row is passed up as
 * SearchAction.EventClicked through the onAction passed down the chain, and no state is kept here.
 */
package app.news6

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui4.TitleRow
import kotlinx.collections.immutable.ImmutableList
import search4.EventModel
import search4.SearchAction

/**
 * Event rows with a divider between consecutive rows; the event ids are the item keys.
 */
fun LazyListScope.newsItems(
    items: ImmutableList<EventModel>,
    onAction: (SearchAction) -> Unit,
) {
    // Event ids are the item keys, so they must be unique across the whole lazy list; Compose
    // throws on a duplicate key.
    items(
        count = items.size,
        key = { idx -> items[idx].id },
    ) { idx ->
        EventItem(items[idx], onAction)
        // The divider belongs to the upper row's item. With three events, rows 0 and 1 each draw
        // one and row 2 draws none.
        if (idx < items.lastIndex) {
            Divider(color = MaterialTheme.colors.appColors.lineColor.divider)
        }
    }
}

/**
 * A titled section of event rows; the title is the header's item key.
 */
fun LazyListScope.newsSection(
    headerText: String,
    items: ImmutableList<EventModel>,
    onAction: (SearchAction) -> Unit,
) {
    // The header text is its key, so it must not equal another header's text or any event id in
    // the same list.
    item(key = headerText) { TitleRow(headerText) }
    newsItems(items, onAction)
}

/**
 * One event search result: the country's flag, the event's title and its currency. Tapping it
 * sends [SearchAction.EventClicked].
 */
@Composable
private fun EventItem(event: EventModel, onAction: (SearchAction) -> Unit) {
    // clickable comes before padding, so the tap area includes the 16dp and 12dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(SearchAction.EventClicked(event)) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A flag of 0 is treated as no drawable, so both the image and its 8dp gap are left out
        // and the title starts at the padding.
        if (event.flag != 0) {
            Image(
                painter = painterResource(event.flag),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Weight 1 gives the title the width left after the flag and the currency are measured. A
        // long title wraps to two lines and then ends in an ellipsis instead of pushing the
        // currency off the row.
        Text(
            text = event.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Med.style,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = event.currency,
            color = MaterialTheme.colors.appColors.textColor.secondary,
            style = AppTypography.H17Med.style,
        )
    }
}
