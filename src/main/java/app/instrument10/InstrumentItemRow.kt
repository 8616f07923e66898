/*
 * Composes one clickable instrument list item by stacking the summary line, the details line and,
 * when present, the extended line, with 5 dp gaps between them. A tap reports the instrument id
 * through onClick.
 */
package app.instrument10

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import instrument.model.InstrumentDataModel
import app.ui.modifiers.testTag as automationTag

@Composable
fun showInstrumentItemRow(instrument: InstrumentDataModel, onClick: (Long) -> Unit) {
    Column(
        modifier = Modifier
            .clickable { onClick(instrument.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .automationTag("instrumentItemRow")
    ) {
        showInstrumentSummary(instrument)
        Spacer(modifier = Modifier.height(5.dp))
        showInstrumentDetails(instrument)
        instrument.extended?.let {
            Spacer(modifier = Modifier.height(5.dp))
            showExtendedInfo(it)
        }
    }
}
