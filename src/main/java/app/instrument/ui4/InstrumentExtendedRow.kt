/*
 * Lays out one line from an InstrumentModel.Extended: an icon and hours label, an arrow image, the
 * price, the change, and then the time after a pipe separator. Every text, drawable id and change
 * color id comes ready-made from the model, so this composable does no formatting. The row scrolls
 * sideways instead of clipping when its content is wider than the available space. The string tags
 * on the row and on its value fields are the handles passed to testTag.
 */
package app.instrument.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.fairvalue.state.InstrumentModel
import app.ui.modifiers.testTag

@Composable
fun InstrumentExtendedRow(
    extended: InstrumentModel.Extended
) {
    val theme = MaterialTheme.colors.appColors
    // Padding follows horizontalScroll in the modifier chain, so the 16dp start inset sits inside
    // the scrolled content and moves with it. The end inset is 0dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 7.dp, end = 0.dp, bottom = 7.dp)
            .testTag("instrumentExtendedRow")
    ) {
        // hoursResId and arrowResId go straight to painterResource, so they must be valid drawable
        // ids.
        Image(
            painter = painterResource(id = extended.hoursResId),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = extended.hoursText,
            modifier = Modifier.testTag("instrumentExtendedRowHoursText"),
            color = theme.textColor.primary,
            style = AppTypography.B14Med.style
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The arrow is drawn at 11dp, smaller than the 16dp hours icon in front of it.
        Image(
            painter = painterResource(id = extended.arrowResId),
            contentDescription = null,
            modifier = Modifier.size(11.dp).testTag("instrumentExtendedRowChangeIconIndicator")
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = extended.price,
            modifier = Modifier.testTag("instrumentExtendedRowValue"),
            color = theme.textColor.primary,
            style = AppTypography.B14Med.style
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The change color comes from a color resource id in the model, not from the theme.
        // Forcing left-to-right direction keeps the characters of the change value in their given
        // order under a right-to-left locale.
        Text(
            text = extended.change,
            modifier = Modifier.testTag("instrumentExtendedRowChangeValue"),
            color = colorResource(extended.changeColorResId),
            style = AppTypography.B14Med.style.copy(textDirection = TextDirection.Ltr)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The pipe and the time use the tertiary color and regular weight, which sets them apart
        // from the medium-weight primary values before them.
        Text(
            text = "|",
            color = theme.textColor.tertiary,
            style = AppTypography.B14Reg.style
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = extended.time,
            modifier = Modifier.testTag("instrumentExtendedRowTime"),
            color = theme.textColor.tertiary,
            style = AppTypography.B14Reg.style
        )
    }
}
