/*
 * Draws the second line of an instrument item: a small clock icon, the time, an optional symbol,
 * and the change value pushed to the far end. Every text except the change uses the same regular
 * style and muted color. The automation tags let UI tests find the time, symbol and change fields.
 */
package app.instrument10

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import instrument.model.InstrumentDataModel
import app.ui.modifiers.testTag as automationTag
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun showInstrumentDetails(instrument: InstrumentDataModel) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(instrument.clockResId),
            contentDescription = null,
            modifier = Modifier.size(10.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier.automationTag("instrumentTime"),
            text = instrument.time,
            style = AppTypography.B13Reg.textStyle,
            color = MaterialTheme.colors.appColors.neutral.muted
        )
        // Copying the property to a local lets the null check narrow it. When it is null, the
        // separator and the symbol are both left out, so no stray pipe appears.
        val symbol = instrument.symbol
        if (symbol != null) {
            Text(
                modifier = Modifier.automationTag("instrumentSymbol"),
                text = " | $symbol",
                style = AppTypography.B13Reg.textStyle,
                color = MaterialTheme.colors.appColors.neutral.muted
            )
        }
        // The weighted spacer takes all the width left after the other children are measured,
        // which places the change text at the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The change value is always laid out left to right
        Text(
            modifier = Modifier.automationTag("instrumentChangeValue"),
            text = instrument.change,
            style = AppTypography.B13Med.textStyle.copy(textDirection = TextDirection.Ltr),
            color = colorResource(instrument.changeColorResId)
        )
    }
}
