/*
 * Renders one instrument as a tappable, padded column: the name and symbol row from drawDetails, a
 * 5dp gap, then InstrumentHeader. A tap anywhere in the column sends an InstrumentClicked event to
 * onAction.
 */
package instrument.components

import app.instrument.state.InstrumentViewEvent
import app.instrument.state.InstrumentData as InstrumentData2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showInstrument(
    instrument: InstrumentData2,
    onAction: (InstrumentViewEvent) -> Unit
) {
      Column(
        modifier = Modifier
            .clickable {
                // The event carries only the instrument's id, not the whole instrument.
                onAction(InstrumentViewEvent.InstrumentClicked(instrument.id))
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        drawDetails(instrument)
        Spacer(modifier = Modifier.height(5.dp))
        InstrumentHeader(instrument)
    }
}
