/*
 * Draws one bordered table row for moving averages: a label cell followed by one cell per summary
 * text. Every cell has equal weight, so all columns share the row width evenly.
 */
package app.ui.indicators

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.technical.model.TechnicalMovingAverageSummary
import app.ui.modifiers.testTag

@Composable
fun showMovingAverageSection(maText: String, maSummary: TechnicalMovingAverageSummary) {
    Row(
        modifier = Modifier
            .border(BorderStroke(0.5.dp, AppPalettes.resolveTheme(MaterialTheme.colors).strokeColors.tableBorder))
            .requiredHeightIn(min = 40.dp)
            .fillMaxWidth()
            .testTag("movingAvgRow"), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 matches each value cell, so with three values the label takes a quarter of the
        // width.
        Box(modifier = Modifier.weight(1f)) {
            showSummaryTableText(maText)
        }

        // An empty list leaves only the label, which then fills the whole row.
        for (value in maSummary.maSummaryTextList) {
            Box(modifier = Modifier.weight(1f)) {
                showSummaryTableCell(value)
            }
        }
    }

}
