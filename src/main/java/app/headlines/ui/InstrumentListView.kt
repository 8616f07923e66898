/*
 * Renders a vertical list of instruments where each entry shows its symbol above its change value
 * and reports taps to the caller. A tap changes no state here. It is turned into a
 * NewsEvent.InstrumentClicked carrying that entry's id and passed to onAction.
 */
package app.headlines.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.theme.palette
import app.ui.compose3.AppTypography
import kotlinx.collections.immutable.ImmutableList
import app.feed.InstrumentData2
import news.NewsEvent

@Composable
fun InstrumentList(
    instruments: ImmutableList<InstrumentData2>,
    onAction: (NewsEvent) -> Unit
) {
    // The outer column fills the width and puts 12dp between entries. An empty list renders an
    // empty column.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        instruments.forEach {
            Column(
                modifier = Modifier
                    .clickable {
                        // The event carries only the tapped entry's id, not the whole entry.
                        onAction(NewsEvent.InstrumentClicked(it.id))
                    },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Symbol and change share the C12Med style. The change takes its colour from the
                // resource id each entry holds in changeColor.
                Text(
                    text = it.symbol,
                    color = MaterialTheme.colors.palette.textColor.primary,
                    style = AppTypography.C12Med.style
                )
                // The change value is always laid out left to right
                Text(
                    text = it.change,
                    color = colorResource(id = it.changeColor),
                    style = AppTypography.C12Med.style.copy(textDirection = TextDirection.Ltr)
                )
            }
        }
    }
}
