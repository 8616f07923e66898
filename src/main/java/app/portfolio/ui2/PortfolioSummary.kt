/*
 * Lays out a portfolio's five performance figures as two rows of ChartInfoBlock calls. Comparison
 * and annualised return sit on top; holdings, Sharpe ratio and volatility sit below. Values and
 * most colours come from the loaded state's model, and most labels are resolved through the
 * TermResolver. Every block gets the same activeTooltip and onAction plus its own
 * PerformanceMetric and tooltip term. This composable keeps no state of its own, so tooltip
 * changes must come back through the caller's state.
 */
package app.portfolio.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings.ChartLabels
import app.feature.strategies.CyriVikStrings.TooltipLabels
import app.strategy.PerformanceMetric
import app.tooltips.ObneBex
import app.theme.AppPalettes
import cyriVik.CyriVikItemsState

/**
 * Accepts only the loaded state, so it can be composed only once loading has finished; there is no
 * loading or error branch here.
 */
@Composable
fun renderPortfolioSummary(
    termProvider: TermResolver,
    state: CyriVikItemsState.LoadedState,
    onAction: (ObneBex) -> Unit,
) {
    // The outer column pads 12 dp on every side and stacks the two rows from the top-start corner.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the first row, blocks are separated by 4 dp gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Unlike the other blocks, this title is taken from the model as given rather than
            // resolved through termProvider. Its colour comes from a resource id held in the
            // model. The trailing 0.108f is passed positionally, as in the holdings block.
            ChartInfoBlock(
                title = state.model.strategyOverIndexTitle,
                text = state.model.strategyOverIndexValue,
                color = colorResource(state.model.strategyOverIndexColor),
                termProvider = termProvider,
                tooltipTerm = TooltipLabels.comparison,
                activeTooltip = state.activeTooltip,
                tooltipType = PerformanceMetric.COMPARISON,
                onAction = onAction,
                0.108f,
            )
            // The label comes from termProvider, while the value and the colour resource id both
            // come from the model.
            ChartInfoBlock(
                termProvider.resolve(ChartLabels.annualizedReturn),
                state.model.annualisedReturnValue,
                color = colorResource(state.model.annualisedReturnColor),
                termProvider = termProvider,
                tooltipTerm = TooltipLabels.annualizedReturn,
                activeTooltip = state.activeTooltip,
                tooltipType = PerformanceMetric.ANNUALIZED_RETURN,
                onAction = onAction,
            )
        }
        // A 4 dp gap separates the second row from the first, matching the spacing inside each
        // row.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Holdings and Sharpe ratio have no colour in the model, so they use the theme text
            // colour resolved from the current MaterialTheme colour scheme.
            ChartInfoBlock(
                termProvider.resolve(ChartLabels.holdings),
                state.model.holdingsNumber,
                color =
                    AppPalettes
                        .resolveTheme(MaterialTheme.colorScheme)
                        .textColor
                        .value,
                termProvider = termProvider,
                tooltipTerm = TooltipLabels.maxHoldings,
                activeTooltip = state.activeTooltip,
                tooltipType = PerformanceMetric.HOLDINGS,
                onAction = onAction,
                0.108f,
            )
            // No trailing number is passed here, so ChartInfoBlock's default for that parameter
            // applies.
            ChartInfoBlock(
                termProvider.resolve(ChartLabels.sharpeRatio),
                state.model.shapeRatio,
                color =
                    AppPalettes
                        .resolveTheme(MaterialTheme.colorScheme)
                        .textColor
                        .value,
                termProvider = termProvider,
                tooltipTerm = TooltipLabels.shapeRatio,
                activeTooltip = state.activeTooltip,
                tooltipType = PerformanceMetric.SHARE_RATIO,
                onAction = onAction,
            )
            // Volatility is paired with the risk-rating tooltip term and the RISK_RATING type, and
            // its colour comes from the model's volatilityColor resource id.
            ChartInfoBlock(
                termProvider.resolve(ChartLabels.volatility),
                state.model.volatilityValue,
                color = colorResource(id = state.model.volatilityColor),
                termProvider = termProvider,
                tooltipTerm = TooltipLabels.riskRating,
                activeTooltip = state.activeTooltip,
                tooltipType = PerformanceMetric.RISK_RATING,
                onAction = onAction,
            )
        }
    }
}
