/*
 * Draws the top line of an instrument item: the name, an optional derived-instrument icon, and the
 * last value on a highlight background. The outer row splits the space between a weighted name
 * group and the unweighted last value.
 */
package app.instrument10

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import instrument.model.InstrumentDataModel
import status.InstrumentStatus
import app.ui.modifiers.testTag as automationTag
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun showInstrumentSummary(instrument: InstrumentDataModel) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives this group only the width left after the last value is measured. A long
        // name is then cut with an ellipsis on one line instead of squeezing the value, and the 4
        // dp end padding keeps the two apart.
        Row(
            modifier = Modifier
                .weight(1.0f)
                .padding(end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.automationTag("instrumentName"),
                text = instrument.name, color = MaterialTheme.colors.appColors.textColor.primary, style = AppTypography.H17Med.textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The icon and its 8 dp spacer appear only for derived instruments.
            if (instrument.isDerived) {
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    imageVector = ImageVector.vectorResource(InstrumentStatus.derivedIcon),
                    contentDescription = null
                )
            }
        }
        // The background color comes from blinkColorResId and covers only the value text, not the
        // whole row.
        Text(
            modifier = Modifier
                .background(colorResource(instrument.blinkColorResId))
                .automationTag("instrumentLastValue"),
            text = instrument.last,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Med.textStyle,
            maxLines = 1
        )
    }
}
