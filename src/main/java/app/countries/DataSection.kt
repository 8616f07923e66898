/*
 * Draws one full-width instrument row, with a subtitle on the left and a header block plus
 * watchlist button on the right. Every tap is reported upward through the single onAction callback
 * as a FairValueAction value.
 */
package app.countries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.state5.FairValueAction
import app.state5.InstrumentData
import app.ui.modifiers.clickableNoRipple

@Composable
fun DataSection(
    data: InstrumentData,
    termProvider: TermResolver,
    onAction: (FairValueAction) -> Unit
) {
    // Clickable comes before the paddings, so the padded area also reacts to taps. The chained
    // paddings add up to 8dp top and bottom, 16dp start and 8dp end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(FairValueAction.InstrumentClicked(data.info.id)) }
            .padding(vertical = 8.dp)
            .padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the subtitle whatever width the trailing Row leaves over.
        SubTitleText(
            data = data.info,
            modifier = Modifier
                .weight(1f)
                .clickableNoRipple{
                    onAction(FairValueAction.InstrumentClicked(data.info.id))
                }
        )
        Row {
            TerminalHeader(data,termProvider, onAction)
            Spacer(modifier = Modifier.width(5.dp))

            InstrumentInfo(data.info,onAction)
        }
    }
}
