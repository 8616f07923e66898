/*
 * Renders a fair-value card's subtitle as styled text whose label part takes the card's own color,
 * and reports a tap to the caller as a fair-value click.
 */
package app.insights

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.text.span.BoldSpanText
import app.text.span.SpanPart

@Composable
fun FairValueSubtitle(
    insight: HealthCard.FairValueCard,
    onAction: (TorlaDexEvent) -> Unit
) {
    // The label style keeps the C12Med typography but swaps in the card's color resource, so only
    // the highlighted parts differ from the theme-colored body text.
    val highlightStyle = AppTypography.C12Med.textStyle
        .copy(color = colorResource(insight.color))
        .toSpanStyle()
    // highlightStyle serves both as boldSpanStyle and as the label's span style, so changing it
    // restyles both kinds of emphasis together.
    BoldSpanText(
        modifier = Modifier.testTag("INSIGHTS_FAIR_VALUE_SUBTITLE"),
        text = insight.subtitle,
        style = AppTypography.C12Med.textStyle.copy(
            color = resolveTheme(MaterialTheme.colors).textColor.toColor()
        ),
        boldSpanStyle = highlightStyle,
        spanParts = listOf(SpanPart(insight.label, highlightStyle)),
        onClick = { onAction.invoke(TorlaDexEvent.FairValueClicked) },
    )
}
