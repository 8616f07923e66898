/*
 * Draws one instrument as a single row: a small dropdown icon, the time and exchange in the dark
 * palette's text color, then the volume at the row's right edge in the primary text color. Colors
 * come from AppPalettes resolved against the current MaterialTheme colors each time this function
 * composes.
 */
package app.currency

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.markets5.InstrumentDataModel
import app.tornelia.DrawableResources
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun renderInstrument(instrument: InstrumentDataModel) {

    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, so its null content description keeps accessibility services
        // from announcing it.
        Image(
            imageVector = ImageVector.vectorResource(DrawableResources.dropdownIcon),
            contentDescription = null,
            modifier = Modifier.size(10.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            instrument.time,
            color = theme.darkPalette.textColor,
            style = AppTypography.B13Reg.style
        )
        // The " | " prefix makes the two texts read as "time | exchange".
        Text(
            " | " + instrument.exchange,
            color = theme.darkPalette.textColor,
            style = AppTypography.B13Reg.style
        )
        // The weighted spacer takes all leftover width, which pushes the volume text to the end of
        // the row.
        Spacer(Modifier.weight(1f, true))
        Text(
            text = instrument.volume,
            color = theme.textColor.primary,
            style = AppTypography.B13Med.style
        )
    }
}
