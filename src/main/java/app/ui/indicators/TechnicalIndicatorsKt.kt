/*
 * Lays out one row of technical indicators: a label cell showing tiText, then one cell for each
 * entry of tiSummary.tiSummaryTextList. Every cell has weight 1f, so the cells split the width
 * evenly.
 */
package app.ui.indicators

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.technical.model.TechnicalIndicatorSummary
import app.ui.modifiers.testTag

@Composable
fun renderTechnicalIndicators(tiText: String, tiSummary: TechnicalIndicatorSummary) {

     // UI representation of technical indicators
    Row(
        modifier = Modifier
            .heightIn(min = 40.dp)
            .fillMaxWidth()
            .testTag("technicalIndicatorsRow"),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // first cell, shows the indicators text
        Box(modifier = Modifier.weight(1f)) {
            showSummaryTableText(tiText)
        }

        // next cells, one for each summary text
        tiSummary.tiSummaryTextList.forEach { summaryText ->
            Box(modifier = Modifier.weight(1f)) {
                // With three summary entries the row has four cells, each a quarter wide. With an
                // empty list, the label fills the whole row.
                showSummaryTableCell(summaryText)
            }
        }
    }
}
