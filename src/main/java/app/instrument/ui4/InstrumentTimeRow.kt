/*
 * Draws the line under the price: a clock icon followed by the quote time joined to its info text.
 * For example, time "10:15" and timeInfo "Close" give "10:15 - Close".
 */
package app.instrument.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.fairvalue.state.InstrumentModel
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun InstrumentTimeRow(instrument: InstrumentModel) {
    // 51dp equals InstrumentPriceRow's 16dp padding plus its 35dp arrow slot, so the clock starts
    // under the price value. Children are vertically centred so the 10dp icon sits mid-text.
    Row(modifier = Modifier
        .padding(start = 51.dp)
        .testTag("instrumentTimeRow"), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(instrument.clockResId),
            contentDescription = null,
            modifier = Modifier.size(10.dp)
        )
        // An 8dp gap separates the icon from the text.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "${instrument.time} - ${instrument.timeInfo}",
            modifier = Modifier.testTag("instrumentTimeInfoText"),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B14Reg.style
        )
    }
}
