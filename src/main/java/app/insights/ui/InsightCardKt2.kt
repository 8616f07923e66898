/*
 * Renders the one-line body of a TorlaDex card, picking between a styled description for pro users
 * and a locked prompt for everyone else. For pro users the description goes to SpanPartsText with
 * two sub-texts: the health score label, coloured by its level, and the score in bold primary
 * colour. A click on that text reports TorlaDexClicked through onAction. Other users see the
 * unlock text followed by a small premium badge, with no click handling.
 */
package app.insights.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard.TorlaDexCard
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.theme.appColors
import app.ui.compose3.AppTypography
import com.quaterex.investing.R

@Composable
fun InsightCard(insight: TorlaDexCard, onAction: (TorlaDexEvent) -> Unit) {
    // Only the pro branch wires onAction, so onAction is never called for non-pro users.
    if (insight.isProUser) {
        SpanPartsText(
            text = insight.description,
            modifier = Modifier.padding(top = 5.dp),
            style = AppTypography.C12Med.textStyle.copy(color = MaterialTheme.colors.appColors.textColor.secondary),
            spanParts = listOf<SpanPart>(
                SpanPart(
                    subText = insight.healthScoreLabel,
                    spanStyle = AppTypography.C12Med.textStyle.copy(
                        color = if (insight.healthScore == TorlaDexCard.HealthScoreLevel.WEAK) {
                            // Levels map to colours in order: WEAK and FAIR get warning shades,
                            // and GOOD and GREAT get success shades. Any level not listed falls
                            // through to success.excellent.
                            MaterialTheme.colors.appColors.warning.weak
                        } else if (insight.healthScore == TorlaDexCard.HealthScoreLevel.FAIR) {
                            MaterialTheme.colors.appColors.warning.fair
                        } else if (insight.healthScore == TorlaDexCard.HealthScoreLevel.GOOD) {
                            MaterialTheme.colors.appColors.success.good
                        } else if (insight.healthScore == TorlaDexCard.HealthScoreLevel.GREAT) {
                            MaterialTheme.colors.appColors.success.great
                        } else {
                            MaterialTheme.colors.appColors.success.excellent
                        }
                    ).toSpanStyle()
                ), SpanPart(
                    subText = insight.score,
                    spanStyle = AppTypography.C12Bold.textStyle.copy(color = MaterialTheme.colors.appColors.textColor.primary).toSpanStyle()
                )
            ),
            onClick = {
                onAction(TorlaDexEvent.TorlaDexClicked)
            }
        )
    } else {
        // Keeps the same 5.dp top padding as the pro branch, and centres vertically so the 9.dp
        // badge lines up with the text.
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 3.dp end padding is the only gap between the unlock text and the badge.
            Text(
                text = insight.unlock,
                modifier = Modifier
                    .padding(end = 3.dp),
                color = MaterialTheme.colors.appColors.warning.lockedText,
                style = AppTypography.C12Med.textStyle
            )
            // A null contentDescription makes the badge decorative for accessibility services,
            // which read only the unlock text.
            Image(
                painter = painterResource(R.drawable.ic_premium_badge),
                contentDescription = null,
                modifier = Modifier.size(9.dp)
            )
        }
    }
}
