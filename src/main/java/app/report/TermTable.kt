package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividend.DividendLabels
import app.overview.dividends.DividendSummaryModel
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

/**
 * Draws five label/value rows in a fixed order. Labels are resolved through termProvider on every
 * recomposition, and values are shown as given, including empty strings.
 */
@Composable
fun TermTable(
    modifier: Modifier,
    data: DividendSummaryModel,
    termProvider: TermResolver
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TermRow(
            title = termProvider.resolve(term = DividendLabels.dividendYield),
            value = data.dividendYield
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.payoutRatio),
            value = data.payoutRatio
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.annualizedPayout),
            value = data.annualizedPayout
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.nextDividendDate),
            value = data.nextDividendDate
        )
        // The last row drops its divider so no rule is drawn under the table.
        TermRow(
            title = termProvider.resolve(term = DividendLabels.annualizedGrowth5Yrs),
            value = data.annualizedGrowth,
            showDivider = false
        )
    }
}


/**
 * Emits a Row and an optional Divider directly into the caller's Column, so each divider falls
 * between rows. Both texts have weight 1, so after the 16dp gap each gets half the remaining
 * width. Long text wraps within its own half rather than pushing the other column.
 */
@Composable
private fun TermRow(title: String, value: String, showDivider: Boolean = true) {
    val palette = AppPalettes.resolveTheme(theme = MaterialTheme.colors)
    val regularStyle = AppTypography.B14Reg.textStyle
    val title14Style = AppTypography.B14Med.textStyle
    Row(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(weight = 1f),
            color = palette.textColor.primary,
            style = title14Style
        )
        Spacer(modifier = Modifier.width(width = 16.dp))
        Text(
            text = value,
            modifier = Modifier.weight(weight = 1f),
            color = palette.textColor.primary,
            style = regularStyle
        )
    }
    if (showDivider) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = palette.outline.primary
        )
    }
}
