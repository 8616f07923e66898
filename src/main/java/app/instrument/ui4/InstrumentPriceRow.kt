/*
 * Lays out the main price line of an instrument: a direction arrow, the last price on a background
 * taken from the model's blink colour, the change value, and optional share and tooltip buttons
 * pushed to the trailing edge. All shown values come ready-made from InstrumentModel. The only
 * output is the Share action sent through onAction. Test tags on the row and its parts let UI
 * tests find each element.
 */
package app.instrument.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.fairvalue.state.InstrumentAction
import app.fairvalue.state.InstrumentModel
import app.ui.modifiers.testTag
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun InstrumentPriceRow(instrument: InstrumentModel, termProvider: TermResolver, onAction: (InstrumentAction) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag("instrumentPriceRow")
    ) {
        // The fixed 35dp slot keeps the price starting at the same offset whatever the arrow
        // image. InstrumentTimeRow's 51dp start padding (16 + 35) lines up with it.
        Box(modifier = Modifier.width(35.dp).align(Alignment.CenterVertically)) {
            Image(
                painter = painterResource(instrument.arrowResId),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp).size(17.dp).testTag("instrumentChangeIconIndicator")
            )
        }

        Text(
            text = instrument.last,
            modifier = Modifier
                .background(colorResource(instrument.blinkColorRes))
                .testTag("instrumentValue"),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H24Bold.style
        )

        // Bottom-aligned so the smaller change text sits on the price's lower edge; forced
        // left-to-right so signs and digits keep their order in right-to-left locales.
        Text(
            text = instrument.change,
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(start = 8.dp)
                .testTag("instrumentChangeValue"),
            color = colorResource(instrument.changeColorResId),
            style = AppTypography.H17Reg.style.copy(textDirection = TextDirection.Ltr)
        )
        // Takes all leftover width, pushing the share and tooltip icons to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The share icon appears only when share is non-null, and a tap wraps that value in
        // InstrumentAction.Share.
        instrument.share?.let {
            Icon(
                imageVector = Icons.Default.Share,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .clickable { onAction(InstrumentAction.Share(instrument.share)) }
                    .testTag("instrumentShareButton"),
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).iconColor.primary
            )
        }
        // RtqButton is a RowScope extension, so it must be called inside this Row, where it
        // centres itself vertically.
        if (instrument.hasRtq) {
            RtqButton(termProvider)
        }
    }
}
