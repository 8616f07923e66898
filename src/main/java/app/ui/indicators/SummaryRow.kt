/*
 * Draws the headline row of the technical summary table, with a label on the left and a colored
 * value cell on the right. The label and value boxes split the width 1:3, so in a 400dp row the
 * label gets 100dp and the value 300dp. The label uses the theme's primary text color. Both the
 * background and the text color of the value cell come from the summary's bgColor and textColor
 * strings, converted by parseColor. Both texts stop at two lines and end in an ellipsis.
 */
package app.ui.indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.technical.model.TechnicalMainSummary
import app.ui.compose3.AppTypography
import app.ui.compose3.parseColor
import app.ui.modifiers.testTag

@Composable
fun showSummaryRow(summaryText: String, mainSummary: TechnicalMainSummary) {
    // The fixed 46.5dp height lets the value cell use fillMaxHeight, so its background covers the
    // full height of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.5.dp)
            .testTag("summaryRow"), verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The 6.5dp start inset matches showSummaryTableText, so this label lines up with the
            // labels in the rows below.
            Text(
                text = summaryText,
                modifier = Modifier
                    .padding(start = 6.5.dp),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.B14Bold.style
            )
        }

        Box(
            modifier = Modifier
                .weight(3f)
                .fillMaxHeight()
                // Cell background comes from the server-supplied summary color.
                .background(mainSummary.bgColor.parseColor()),
            contentAlignment = Alignment.Center
        ) {
            // The text color comes from the same summary as the background, which keeps the two
            // paired.
            Text(
                text = mainSummary.text,
                modifier = Modifier
                    .testTag("summaryRowValueText"),
                color = mainSummary.textColor.parseColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.H17Bold.style
            )
        }
    }
}
