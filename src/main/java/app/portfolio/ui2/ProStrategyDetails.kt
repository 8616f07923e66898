/*
 * Lays out a strategy's detail section from a loaded state, top to bottom: a description, then a
 * rounded card holding a chart title and subtitle, the chart section and a portfolio summary. The
 * chart title is looked up through termProvider, while the description and subtitle come straight
 * from the model. onAction is never called here; it is only handed on to renderPortfolioSummary
 * together with the same termProvider and state.
 */
package app.portfolio.ui2

import app.tooltips.ObneBex
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import app.theme.resolveTheme
import cyriVik.CyriVikItemsState
import app.feature.strategies.CyriVikStrings
import app.content.TermResolver
import app.ui.compose3.AppTypography

@Composable
fun ProStrategyDetails(
    termProvider: TermResolver,
    state: CyriVikItemsState.LoadedState,
    onAction: (ObneBex) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))

        Text(
            text = state.model.description,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("cyriVikDetailsDescription"),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Bold.style
        )

        Spacer(Modifier.height(16.dp))

        // padding comes before background, so the card's fill is inset 16dp from each side.
        // ProStrategyChartSection then adds its own 16dp padding inside, which places the chart
        // 32dp from the screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(resolveTheme(MaterialTheme.colors).backgroundColor.secondary, shape = RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The test tags on these texts let UI tests find each node by name.
            Text(
                text = termProvider.resolve(CyriVikStrings.ChartLabels.chartTitle),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .testTag("cyriVikDetailsChartTitle"),
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B16Bold.style
            )

            Text(
                text = state.model.chartDescription,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("cyriVikDetailsChartSubTitle"),
                color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                style = AppTypography.C12Reg.style
            )

            Spacer(modifier = Modifier.height(8.dp))

            // animationEnabled is not passed here, so the chart always animates in this section.
            ProStrategyChartSection(state)

            // The summary is drawn last inside the card, below the chart.
            renderPortfolioSummary(termProvider, state, onAction)
        }
    }
}
