/*
 * Renders the pivot-points block. A card shows the update time and the level, classic and
 * fibonacci column titles, then one row per pivotsList entry carries the classic and fibonacci
 * values with their own colors. Unlike the moving-averages and indicators sections, it adds no
 * spacer and no summary row.
 */
package app.ui.analysis

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.sentiments.ui.SentimentCard
import app.sentiments.ui.drawRow
import app.technical3.TechnicalState
import app.theme.appColors
import app.ui.compose3.parseColor
import fenmevia.strings.StringKeys

@Composable
fun showPivotPoints(
    uiState: TechnicalState.Loaded,
    termProvider: TermResolver
) {

    SentimentCard(
        termProvider.resolve(StringKeys.pivotPointsLabel),
        uiState.technicalData.pairUpdateTimeFormatted,
        termProvider.resolve(StringKeys.levelLabel),
        termProvider.resolve(StringKeys.classicLabel),
        termProvider.resolve(StringKeys.fibonacciLabel)
    )


    uiState.pivotsList.forEachIndexed { i, category ->
        drawRow(
            category.text,
            category.valueClass,
            "CategoryPivotPoints_$i",
            category.colorClassText.parseColor(),
            category.colorClassBg.parseColor(),
            category.valueFib,
            category.colorFibText.parseColor(),
            category.colorFibBg.parseColor(),
        )
        // This uses the same divider rule: lines go only between consecutive rows and never after
        // the last one.
        if (i < uiState.pivotsList.size - 1) {
            Divider(
                color = MaterialTheme.colors.appColors.border.divider,
                thickness = 0.5.dp,
            )
        }
    }
}
