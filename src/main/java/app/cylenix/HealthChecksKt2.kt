/*
 * Lays out a column of health check sections, each made of a resolved category label, a fixed
 * subtitle and the check's own rendered content. Every label string is resolved through the term
 * provider, and each text reads its colour from the theme resolved from MaterialTheme.
 */
package app.cylenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver as TermProvider
import app.finance.health.HealthCheck
import pro.InstrumentProLabels
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders vertically stacked health check items.
 *
 * @param termProvider Provider for resolving domain terms.
 * @param healthChecks List of health checks to display.
 */
@Composable
fun HealthChecks(
    termProvider: TermProvider,
    healthChecks: ImmutableList<HealthCheck>
) {
    // The 16.dp spacing applies only between sections, so an empty list gives an empty column with
    // no gaps.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        healthChecks.forEach { healthCheck ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = termProvider.resolve(healthCheck.category.label),
                    modifier = Modifier.padding(start = 16.dp),
                    color = resolveTheme(MaterialTheme.colors).textColor.primary,
                    style = AppTypography.B15Med.style
                )

                // Every check gets the same fairPerformance subtitle, whatever the check's data.
                Text(
                    text = termProvider.resolve(InstrumentProLabels.fairPerformance),
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                    style = AppTypography.B13Reg.style
                )

                // This is drawn after the two texts without their 16.dp start inset, so its
                // horizontal padding is left to renderHealthCheck.
                renderHealthCheck(healthCheck)
            }
        }
    }
}
