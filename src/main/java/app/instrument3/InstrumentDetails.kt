/*
 * Lays out an instrument's top line in a single row. The name takes the space on the left, and the
 * last value plus its change sit on the right. Text colours come from the palette resolved from
 * the current MaterialTheme colours, except the change colour, which comes from a colour resource
 * id carried by the instrument data.
 */
package app.instrument3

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
import app.instruments.InstrumentData
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun InstrumentDetails(
    instrument: InstrumentData
) {
    // The name carries weight(1f), so the unweighted price group on the right is measured first
    // and the name gets whatever width is left. A long name is then cut to one line with an
    // ellipsis rather than pushing the price off screen.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Name
        Text(
            text = instrument.name,
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).getTextColor().primary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Med.toTextStyle()
        )

        // Last + change
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The price has maxLines = 1 but no overflow setting, so it is never ellipsized.
            Text(
                text = instrument.last,
                color = AppPalettes.resolveTheme(MaterialTheme.colors).getTextColor().primary(),
                maxLines = 1,
                style = AppTypography.H17Med.toTextStyle()
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The change text is forced to left-to-right direction so that a signed value keeps
            // its sign and digits in order under a right-to-left layout. Its colour is chosen per
            // instrument through changeColorResId.
            Text(
                text = instrument.change,
                color = colorResource(instrument.changeColorResId),
                style = AppTypography.B13Med.toTextStyle().copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}
