/*
 * Stacks the rows of a position summary in a padded column: market value, amount at average price,
 * daily and open profit/loss, then leverage and point value only when present, and last the
 * daily/open choice. That choice reports through the same action callback the caller passes in.
 * Labels come from the term resolver, and values come from the summary data.
 */
package app.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.holdings.model.DetailAction
import app.holdings.model.QualeLinData

object SummaryCard {
    @Composable
    fun renderSummary(
        summary: QualeLinData,
        termProvider: TermResolver,
        onAction: (DetailAction) -> Unit
    ) {
        // The top padding is 7dp against 16dp on the other sides, so the card sits closer to
        // whatever is placed above it.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 7.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MarketValueRow(summary.marketValue, termProvider)
            Spacer(modifier = Modifier.height(8.dp))
            AmountAndAvgPrice.renderAmountAndAvgPrice(summary.amountAndAvgPrice, termProvider)
            Spacer(modifier = Modifier.height(8.dp))
            // Both P/L rows take their colour from the summary data rather than the theme, so the
            // data decides how each figure is tinted.
            LabelValueRow(
                label = termProvider.resolve(SummaryLabels.dailyPlLabel),
                value = summary.dailyPl,
                colorRes = summary.dailyPlColor
            )
            Spacer(modifier = Modifier.height(1.dp))
            LabelValueRow(
                label = termProvider.resolve(SummaryLabels.openPlLabel),
                value = summary.openPl,
                colorRes = summary.openPlColor
            )
            // Each optional row brings its own 1dp spacer inside the let, so a null text leaves no
            // gap; with both null, open P/L runs straight into the 15dp gap.
            summary.leverageText?.let {
                Spacer(modifier = Modifier.height(1.dp))
                LeverageRow(it, termProvider)
            }
            summary.pointValueText?.let {
                Spacer(modifier = Modifier.height(1.dp))
                PointValueRow(it, termProvider)
            }
            Spacer(modifier = Modifier.height(15.dp))
            // The same isDaily flag is handed to every position item in the screen list, so this
            // choice and the positions below read one value.
            BinaryChoice(summary.isDaily, termProvider, onAction)
        }
    }
}
