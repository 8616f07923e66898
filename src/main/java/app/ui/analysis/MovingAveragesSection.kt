/*
 * Renders the moving-averages block of a loaded technical state. It draws a header card with the
 * update time and Simple/Exponential column titles, then one row per maList entry with dividers
 * between rows, and ends with a summary row built from maSummary. Every label is resolved through
 * the TermResolver, and every color string goes through parseColor before it is drawn.
 */
package app.ui.analysis

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.sentiments.ui.SentimentCard
import app.sentiments.ui.drawRow
import app.sentiments.ui.drawTitleRow
import app.technical3.TechnicalState
import app.theme.appColors
import app.ui.compose3.parseColor
import fenmevia.strings.StringKeys

@Composable
fun showMovingAverages(
    uiState: TechnicalState.Loaded,
    termProvider: TermResolver
) {
    Spacer(Modifier.height(16.dp))
    // The first column header keeps its default
    SentimentCard(
        termProvider.resolve(StringKeys.movingAveragesLabel),
        uiState.technicalData.pairUpdateTimeFormatted,
        valueTitleString = termProvider.resolve(StringKeys.simpleLabel),
        symbolTitleString = termProvider.resolve(StringKeys.exponentialLabel)
    )

    // Each row shows the simple and exponential values, each with its own text and background
    // color. The index suffix makes the string differ per row, e.g. CategoryMovingAverages_0 for
    // the first.
    uiState.maList.forEachIndexed { i, category ->
        drawRow(
            category.text,
            category.simple,
            "CategoryMovingAverages_$i",
            category.simpleTextColor.parseColor(),
            category.simpleTextBg.parseColor(),
            category.exponential,
            category.exponentialTextColor.parseColor(),
            category.exponentialTextBg.parseColor(),
        )
        // Dividers go only between rows: with three entries, i = 0 and i = 1 each add one and i =
        // 2 adds none. An empty list draws no rows and no dividers.
        if (i < uiState.maList.size - 1) {
            Divider(
                color = MaterialTheme.colors.appColors.border.divider,
                thickness = 0.5.dp,
            )
        }
    }
    // The summary row comes after the loop, so it is drawn even when maList is empty.
    drawTitleRow(
        title = termProvider.resolve(StringKeys.summaryLabel),
        value = uiState.maSummary.maText,
        valueColorText = uiState.maSummary.maTextColor.parseColor(),
        valueColorBg = uiState.maSummary.maBgColor.parseColor(),
        text = uiState.maSummary.formattedMaText,
    )
}
