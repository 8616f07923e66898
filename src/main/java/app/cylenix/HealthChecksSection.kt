/*
 * Builds the health checks card: a titled panel with a chart, a content block that toggles
 * categories on and off, a divider and the list of checks. The set of hidden categories is local
 * Compose state. The toggle callback replaces that set with a new immutable set, which triggers
 * recomposition and refilters the chart's input. Only the chart receives filtered checks.
 * HealthChecksContent gets every check plus the hidden set, and HealthChecks gets every check.
 */
package app.cylenix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver as TermProvider
import app.finance.health.HealthCheck
import pro.InstrumentProLabels
import app.theme.appColors
import app.ui.compose3.AppTypography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun renderHealthChecks(termProvider: TermProvider, healthChecks: ImmutableList<HealthCheck>) {
    // The set starts empty, so every category is shown at first. Because it is remembered, it
    // survives recomposition but resets when this composable leaves the composition.
    var hiddenHealthChecks by remember {
        mutableStateOf<ImmutableSet<HealthCheck.HealthCategory>>(persistentSetOf())
    }
    val theme = MaterialTheme.colors.appColors

    // Modifier order matters here: the bottom padding comes before the background, so the 30dp
    // stays outside the rounded panel, while the vertical padding comes after it and falls inside.
    Column(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .background(theme.backgroundColor.secondary, RoundedCornerShape(8.dp))
            .padding(vertical = 16.dp)
            .fillMaxWidth()
    ) {
        val healthChecksLabel = termProvider.resolve(InstrumentProLabels.healthChecks)
        Text(
            text = healthChecksLabel,
            modifier = Modifier.padding(start = 16.dp),
            color = theme.textColor.primary,
            style = AppTypography.H17Bold.textStyle
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Checks whose category is hidden are dropped and order is kept. For example, with hidden
        // = {A}, the checks [A, B, A] become [B].
        val visibleHealthChecks = mutableListOf<HealthCheck>()
        for (healthCheck in healthChecks) {
            if (!hiddenHealthChecks.contains(healthCheck.category)) {
                visibleHealthChecks.add(healthCheck)
            }
        }
        HealthChart(visibleHealthChecks.toImmutableList())

        Spacer(modifier = Modifier.height(15.dp))
        // The callback is remembered once, so HealthChecksContent receives the same lambda
        // instance on every recomposition. It still sees the current hidden set because the
        // delegated property reads the state each time the lambda runs.
        HealthChecksContent(
            termProvider,
            healthChecks,
            hiddenHealthChecks,
            remember {
                { category: HealthCheck.HealthCategory ->
                    // Shows the category again if it was hidden, hides it otherwise
                    val mutableHidden = hiddenHealthChecks.toMutableSet()
                    if (mutableHidden.contains(category)) {
                        mutableHidden.remove(category)
                    } else {
                        mutableHidden.add(category)
                    }
                    // Assigning a new set, rather than changing the old one in place, is what
                    // makes Compose notice the change and recompose.
                    hiddenHealthChecks = mutableHidden.toImmutableSet()
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(theme.strokeColor.primary)
        )
        Spacer(modifier = Modifier.height(32.dp))
        // This call passes the unfiltered healthChecks, not visibleHealthChecks, so hiding a
        // category here does not filter this list's input.
        HealthChecks(termProvider, healthChecks)
    }
}
