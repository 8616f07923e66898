/*
 * Renders the subtitle as secondary-coloured caption text, with the label substring drawn in the
 * card's own colour resource; tapping it reports FairValueClicked.
 */
package app.insights.fairvalue

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.text.span.SpanPart
import app.text.span.BoldSpanText
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag

@Composable
internal fun FairValueSubtitle(
    insight: HealthCard.FairValueCard,
    onAction: (TorlaDexEvent) -> Unit,
) {
    // The label is highlighted in the card-specific colour
    val labelStyle = AppTypography.C12Med.style.copy(color = colorResource(insight.color)).toSpanStyle()
    // The same labelStyle is passed as both boldSpanStyle and the span part's style, so either
    // style carries the card colour.
    BoldSpanText(
        text = insight.subtitle,
        modifier = Modifier.appTestTag("INSIGHTS_FAIR_VALUE_SUBTITLE"),
        style = AppTypography.C12Med.style.copy(color = MaterialTheme.colors.resolveTheme().textColor.secondary),
        boldSpanStyle = labelStyle,
        spanParts = listOf(
            SpanPart(
                subText = insight.label,
                spanStyle = labelStyle,
            ),
        ),
        onClick = { onAction(TorlaDexEvent.FairValueClicked) }
    )
}
