/*
 * Draws the watchlist's fair value summary from the two counts in ProUnlockData. ValuationTermRows
 * lists them as coloured labels, and OverUndervaluedBars shows them as bars. Undervalued is always
 * in the theme's positive colour and overvalued in its negative one, both taken from
 * AppPalettes.resolveTheme on the current MaterialTheme colors.
 */
package app.portfolio.prounlock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.portfolio4.PortfolioStrings.ProStrings
import app.portfolio5.ProUnlockData
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

/**
 * The undervalued and overvalued labels of the watchlist's fair value summary, each with its count.
 */
@Composable
fun ValuationTermRows(proUnlockData: ProUnlockData, termProvider: TermResolver) {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The resolved label and the count are joined by one space.
        Text(
            text = "${termProvider.resolve(ProStrings.undervaluedText)} ${proUnlockData.undervaluedCount}",
            style = AppTypography.B13Reg.style,
            color = theme.positive.primary,
        )
        Text(
            text = "${termProvider.resolve(ProStrings.overvalued)} ${proUnlockData.overvaluedCount}",
            style = AppTypography.B13Reg.style,
            color = theme.negative.primary,
        )
    }
}

/**
 * Two bars side by side, as high as their share of the rated stocks (undervalued, then overvalued).
 */
@Composable
fun OverUndervaluedBars(proUnlockData: ProUnlockData) {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
    // coerceAtLeast(1) keeps the divisor above zero. With both counts at 0, the total becomes 1
    // and both shares are 0, so the bars are 0dp tall instead of NaN.
    val total = (proUnlockData.undervaluedCount + proUnlockData.overvaluedCount).coerceAtLeast(1)
    // Bottom alignment inside the 40dp row makes both bars grow upward from a shared base line.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp).height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // For example, 3 undervalued and 1 overvalued give a total of 4, shares of 0.75 and 0.25,
        // and bars 30dp and 10dp tall.
        ValuationBar(proUnlockData.undervaluedCount.toFloat() / total, theme.positive.primary)
        ValuationBar(proUnlockData.overvaluedCount.toFloat() / total, theme.negative.primary)
    }
}

/**
 * The height is 40dp times share, the same 40dp as the row, so a share of 1 fills the row and a
 * share of 0.5 fills half of it.
 */
@Composable
private fun ValuationBar(share: Float, color: Color) {
    Box(modifier = Modifier.width(8.dp).height((40 * share).dp).background(color))
}
