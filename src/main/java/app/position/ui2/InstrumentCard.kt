/*
 * Lays out one instrument as a padded horizontal row. Name and exchange stack on the left, while
 * last price, value and an optional market status badge stack on the right, aligned to the
 * trailing edge. All text comes straight from InstrumentDataModel fields. Colours come from the
 * resolved theme, except the value's, which uses a colour resource id carried by the model.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.position.state.InstrumentDataModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as automationTag

@Composable
fun showInstrumentCard(instrument: InstrumentDataModel) {
    Row(
        modifier = Modifier.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Name + Exchange (left side)
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = instrument.name,
                modifier = Modifier.automationTag("instrumentName"),
                style = AppTypography.H17Bold.textStyle(),
                color = resolveTheme(MaterialTheme.colors).textColor.primary(),
            )

            Text(
                text = instrument.exchange,
                style = AppTypography.B14Med.textStyle(),
                color = resolveTheme(MaterialTheme.colors).textColor.secondary(),
            )
        }

        // Price, value and market status (right side)
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = instrument.last,
                modifier = Modifier.automationTag("lastInstrumentPrice"),
                style = AppTypography.H17Bold.textStyle(),
                color = resolveTheme(MaterialTheme.colors).textColor.primary(),
            )

            // Value
            Text(
                modifier = Modifier.padding(top = 1.5.dp),
                text = instrument.value,
                style = AppTypography.B14Med.textStyle().copy(textDirection = TextDirection.Ltr),
                color = colorResource(instrument.valueColor),
            )

            // Passing a null market makes the badge emit nothing, so the column ends after the
            // value line.
            showStatusBadge(instrument.market)
        }
    }
}
