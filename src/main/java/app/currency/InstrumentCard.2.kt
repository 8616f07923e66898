package app.currency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.markets5.InstrumentDataModel
import app.markets5.ScreenEvent

@Composable
fun renderInstrumentCard(instrument: InstrumentDataModel, onAction: (ScreenEvent) -> Unit) {

    // Remembered per onAction and instrument, so the click lambda is reused across recompositions.
    // A new instrument gives a new lambda with its own id.
    val uiAction =
        remember(onAction, instrument) { { onAction(ScreenEvent.InstrumentClicked(instrument.instrumentId)) } }

    // Because clickable comes before padding, the padding is part of the touch area.
    Column(
        modifier = Modifier
            .clickable(onClick = uiAction)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InstrumentDetails(instrument)
        Spacer(modifier = Modifier.height(5.dp))
        renderInstrument(instrument)
    }
}
