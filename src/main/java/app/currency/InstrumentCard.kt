/*
 * Draws a tappable card for one market instrument, with a header row from InstrumentDetails
 * stacked above the content from renderInstrument. The header puts the name on the left and the
 * last value and change on the right. The model supplies resource ids that set the highlight
 * behind the last value and the color of the change text. A tap sends an InstrumentClicked event
 * with the instrument's id.
 */
package app.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.markets5.InstrumentDataModel
import app.theme.resource
import app.ui.compose3.AppTypography
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import app.markets5.ScreenEvent

@Composable
fun InstrumentDetails(instrument: InstrumentDataModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1f, the name is measured after the price group and gets only the width left
        // over. A long name is cut with an ellipsis instead of pushing the price off the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = instrument.name,
            color = resource(theme = MaterialTheme.colors).textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Med.style,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background comes from blinkColorResId, so the model changes the highlight behind
            // the last value by changing this id.
            Text(
                text = instrument.last,
                style = AppTypography.H17Med.style,
                color = resource(theme = MaterialTheme.colors).textColor.primary,
                maxLines = 1,
                modifier = Modifier.background(colorResource(id = instrument.blinkColorResId)),
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = instrument.change,
                // Keep signs and digits left-to-right regardless of locale
                style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr),
                color = colorResource(id = instrument.changeColorResId)
            )
        }
    }
}

@Composable
fun renderInstrumentCard(instrument: InstrumentDataModel, onAction: (ScreenEvent) -> Unit) {

    // Remembered against onAction and instrument, so the same click lambda is reused across
    // recompositions until either of them changes.
    val uiAction =
        remember(onAction, instrument) { { onAction(ScreenEvent.InstrumentClicked(instrument.id)) } }

    // Clickable is applied before padding, so the touch area includes the 16dp horizontal and 8dp
    // vertical padding.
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
