/*
 * Draws one header row for an instrument: a small clock icon, then the time and symbol in the
 * theme's secondary text colour on the left, and the change value pushed to the right edge in its
 * own colour resource. Every value comes straight from the passed InstrumentData2, and the
 * composable keeps no state of its own.
 */
package instrument.components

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
import app.instrument.state.InstrumentData as InstrumentData2
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun InstrumentHeader(instrument: InstrumentData2) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so contentDescription is null and screen readers skip it.
        Image(
            painter = painterResource(instrument.clockResId),
            contentDescription = null,
            modifier = Modifier.size(10.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))

        Text(
            modifier = Modifier,
            text = instrument.time,
            color = resolveTheme(MaterialTheme.colors).lightPalette.textSecondary,
            style = AppTypography.B13Reg.style
        )
        // A separate Text follows the time directly, so a time "09:30" and symbol "ABC" read as
        // "09:30 | ABC".
        Text(
            modifier = Modifier,
            text = " | " + instrument.symbol,
            color = resolveTheme(MaterialTheme.colors).lightPalette.textSecondary,
            style = AppTypography.B13Reg.style
        )

        // The weighted spacer takes all leftover width, which pins the change text to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // Ltr direction keeps a value such as "-1.25%" in its written order even in a
        // right-to-left layout.
        Text(
            modifier = Modifier,
            text = instrument.change,
            color = colorResource(instrument.changeColorResId),
            style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr)
        )
    }
}
