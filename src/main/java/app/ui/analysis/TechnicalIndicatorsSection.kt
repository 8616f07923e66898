/*
 * Renders the technical-indicators block inside 16dp of space above and 8dp below. It draws a
 * header card with value, action and symbol column titles, one row per tiList entry with dividers
 * between rows, and a summary row from tiSummary. Labels come from the TermResolver, and color
 * strings pass through parseColor.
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
fun showTechnicalIndicators(
    uiState: TechnicalState.Loaded,
    termProvider: TermResolver
) {
    Spacer(Modifier.height(16.dp))
    SentimentCard(
        termProvider.resolve(StringKeys.technicalIndicatorsLabel),
        uiState.technicalData.pairUpdateTimeFormatted,
        termProvider.resolve(StringKeys.valueLabel),
        termProvider.resolve(StringKeys.actionLabel),
        termProvider.resolve(StringKeys.symbolLabel)
    )


    // Rows pass only the value's text color plus the action's text and background colors, and
    // named arguments let the call leave out the parameters it does not set. The index suffix
    // gives CategoryTechnicalIndicators_0, _1 and so on.
    uiState.tiList.forEachIndexed { i, category ->
        // The value background keeps its default
        drawRow(
            category.text,
            category.value,
            "CategoryTechnicalIndicators_$i",
            category.valueColorText.parseColor(),
            itemValue2 = category.action,
            itemValueColor2 = category.actionColorText.parseColor(),
            itemValueBackground2 = category.actionColorBg.parseColor(),
        )

        // A list of n entries gets n - 1 dividers, so the last row sits directly above the
        // summary.
        if (i < uiState.tiList.size - 1) {
            Divider(
                color = MaterialTheme.colors.appColors.border.divider,
                thickness = 0.5.dp,
            )
        }
    }
    drawTitleRow(
        title = termProvider.resolve(StringKeys.summaryLabel),
        value = uiState.tiSummary.tiText,
        valueColorText = uiState.tiSummary.tiTextColor.parseColor(),
        valueColorBg = uiState.tiSummary.tiBgColor.parseColor(),
        text = uiState.tiSummary.formattedTiText,
    )
    Spacer(Modifier.height(8.dp))
}
