/*
 * Supplies the two text cells of the summary table: showSummaryTableText for row labels and
 * showSummaryTableCell for values. Both stop at two lines with an ellipsis and share
 * summaryTableTextStyle, so a theme change recolors them alike. Only the value cell carries a test
 * tag.
 */
package app.ui.indicators

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun showSummaryTableCell(text: String) {
    // The 4.5dp start inset is smaller than the label's 6.5dp.
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 4.5.dp)
            .testTag("summaryTableCellValueText"), overflow = TextOverflow.Ellipsis, maxLines = 2,
        style = summaryTableTextStyle()
    )
}

@Composable
fun showSummaryTableText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 6.5.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = summaryTableTextStyle()
    )
}

// Shared style for the summary table's text cells: regular body text in the theme's text color.
@Composable private fun summaryTableTextStyle(): TextStyle =
    AppTypography.B14Reg.style.copy(color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary)
