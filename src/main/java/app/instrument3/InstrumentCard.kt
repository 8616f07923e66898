/*
 * Renders one tappable instrument entry: a clickable column stacks the name-and-price row from
 * InstrumentDetails above the info-and-volume row from InstrumentHeader. A tap reports the
 * instrument's id back through the caller's action callback.
 */
package app.instrument3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.instruments.InstrumentData
import app.instruments.ScreenAction

@Composable
fun InstrumentCard(
    instrument: InstrumentData,
    onAction: (ScreenAction) -> Unit,
) {
    // clickable is applied before padding, so the padded area also responds to taps.
    Column(
        modifier = Modifier
            .clickable {
                // Only the id is passed upward, so the receiver must look the instrument up
                // itself.
                onAction(ScreenAction.InstrumentClicked(instrument.id))
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Details come first, so the name and price line sits on top and the header row sits
        // beneath it, 5 dp lower.
        InstrumentDetails(
            instrument = instrument
        )

        Spacer(modifier = Modifier.height(5.dp))

        InstrumentHeader(
            instrument = instrument
        )
    }
}
