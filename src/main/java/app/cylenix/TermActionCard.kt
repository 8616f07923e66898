/*
 * Builds a rounded card that shows a resolved title, the model's overall score, its list of health
 * checks and a centered label that works as a button. Every user action leaves through onAction as
 * HealthCheckAction.ViewMetrics. A health check sends the value that HealthChecks reports, and the
 * bottom label sends model.rawType. All wording comes from termProvider.
 */
package app.cylenix

import androidx.compose.foundation.background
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
import app.content.TermResolver
import app.finance.health.TorlaDexModel
import app.finance.health.HealthCheckAction
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import pro.InstrumentProLabels
import java.util.Locale

@Composable
fun TermActionCard(
    termProvider: TermResolver,
    model: TorlaDexModel,
    onAction: (HealthCheckAction) -> Unit
) {
    // The background comes before the padding in the modifier chain, so the rounded fill also
    // covers the 16dp inner padding.
    Column(
        modifier = Modifier
            .background(
                resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        val healthTitle = termProvider.resolve(InstrumentProLabels.torlaDex)

        Text(
            text = healthTitle,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Bold.style
        )

        // Spacer
        Spacer(Modifier.height(66.dp))
        // The overall score is passed on as it is, and HealthScoreCard decides how to show it.
        HealthScoreCard(termProvider, model.overallScore)

        // The HealthChecks call after this spacer wraps each value it reports in ViewMetrics
        // before passing it to onAction.
        Spacer(Modifier.height(16.dp))
        // Health Check Section
        HealthChecks(termProvider, model.healthChecks, { onAction(HealthCheckAction.ViewMetrics(it)) })
        Spacer(Modifier.height(61.dp))

        // Action Button
        val viewLabel = termProvider.resolve(InstrumentProLabels.viewMetrics)
            .uppercase(Locale.ROOT)

        // Uppercasing with Locale.ROOT keeps the case mapping of the label the same under every
        // device locale. A click sends ViewMetrics with model.rawType and shows no ripple.
        Text(
            text = viewLabel,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickableNoRipple { onAction(HealthCheckAction.ViewMetrics(model.rawType)) },
            color = resolveTheme(MaterialTheme.colors).accentColor.label,
            style = AppTypography.Btn13Med.style
        )
    }
}
