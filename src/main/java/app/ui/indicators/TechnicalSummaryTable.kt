/*
 * Builds the whole technical summary table as a bordered column of three stacked sections: the
 * main summary row, the moving-average row and the technical indicators block. Each section gets a
 * label looked up through the TermResolver and its own part of TechnicalData, always in that
 * top-to-bottom order.
 */
package app.ui.indicators

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.content.TermResolver
import app.technical.model.TechnicalData
import app.ui.modifiers.testTag
import fenmevia.strings.StringKeys

@Composable
fun showTechnicalSummaryTable(termProvider: TermResolver, technicalSectionData: TechnicalData) {
    // Padding comes before the border, so the border is drawn inside the 12dp horizontal margin
    // rather than around it.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .border(BorderStroke(0.5.dp, AppPalettes.resolveTheme(MaterialTheme.colors).strokeColors.tableBorder))
            .testTag("summaryTable"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        showSummaryRow(
            termProvider.resolve(StringKeys.summaryLabel),
            technicalSectionData.mainSummary
        )
        showMovingAverageSection(
            termProvider.resolve(StringKeys.movingAveragesLabel),
            technicalSectionData.maSummary
        )
        renderTechnicalIndicators(
            termProvider.resolve(StringKeys.technicalIndicatorsLabel),
            technicalSectionData.tiSummary
        )
    }
}
