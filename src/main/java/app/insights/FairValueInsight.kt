/*
 * Shows a fair-value insight as one row: a title whose fair-value part is drawn in a heavier
 * style, then a small badge chosen by whether the user is a pro user. Tapping the title reports
 * TorlaDexEvent.FairValueClicked through onAction; the badges have no click handling and are the
 * same 10dp size in both cases.
 */
package app.insights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import icons.Drawables

@Composable
fun FairValueInsight(
    insight: HealthCard.FairValueCard,
    onAction: (TorlaDexEvent) -> Unit,
) {
    // Top alignment keeps the badge level with the first line of the title even when the title
    // wraps.
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The span part restyles only the fairValue text inside the title with B16Bold, while the
        // rest of the title keeps the regular B14Med colour.
        SpanPartsText(
            text = insight.title,
            modifier =
                Modifier.testTag("INSIGHTS_FAIR_VALUE_TITLE"),
            style =
                AppTypography.B14Med.style.copy(
                    color = MaterialTheme.colors.appPalette.textColor.regular,
                ),
            spanParts =
                listOf(
                    SpanPart(
                        subText = insight.fairValue,
                        spanStyle = AppTypography.B16Bold.style.toSpanStyle(),
                    ),
                ),
            onClick = {
                onAction(TorlaDexEvent.FairValueClicked)
            },
        )
        // Pro users see the pro icon, and everyone else sees the primary-tinted info icon.
        if (insight.isProUser) {
            // The start padding gives the spacer a 2dp width, which separates the pro icon from
            // the title.
            Spacer(Modifier.padding(start = 2.dp))
            Image(
                painter = painterResource(Drawables.ICON_PRO),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )
        } else {
            // The Box bottom-aligns the info icon within the row, and the 4dp bottom padding lifts
            // it slightly off the row's bottom edge.
            Box(
                modifier =
                    Modifier
                        .padding(start = 2.dp, bottom = 4.dp)
                        .align(Alignment.Bottom),
            ) {
                // With a null contentDescription, accessibility services pass over this icon.
                Image(
                    imageVector = ImageVector.vectorResource(id = Drawables.ICON_INFO),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.appPalette.colors.primary),
                )
            }
        }
    }
}
