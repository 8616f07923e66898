/*
 * Builds the card's title row: the title text with the fair value substring in a larger bold
 * style, followed by a small icon chosen by the user's pro status. Pro users see the pro icon next
 * to the title. Other users see a tinted info icon, while the card itself shows the unlock badge
 * for them.
 */
package app.insights.fairvalue

import androidx.compose.foundation.Image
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
import com.quaterex.investing.R
import app.text.span.BoldSpanText
import app.text.span.SpanPart
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag

@Composable
internal fun FairValueTitle(
    insight: HealthCard.FairValueCard,
    onAction: (TorlaDexEvent) -> Unit,
) {
    Row {
        // The base style is B14Med in the primary text colour, and fairValue is set in B16Bold, so
        // the value stands out from the rest of the title. A tap sends the same event as the card.
        BoldSpanText(
            text = insight.title,
            modifier = Modifier.appTestTag("INSIGHTS_FAIR_VALUE_TITLE"),
            style = AppTypography.B14Med.style.copy(color = MaterialTheme.colors.resolveTheme().textColor.primary),
            boldSpanStyle = AppTypography.B16Bold.style.toSpanStyle(),
            spanParts = listOf(
                SpanPart(
                    subText = insight.fairValue,
                    spanStyle = AppTypography.B16Bold.style.toSpanStyle()
                ),
            ),
            onClick = { onAction(TorlaDexEvent.FairValueClicked) }
        )

        // The 2dp spacer separates the 10dp pro icon from the text; a null contentDescription
        // marks the icon as decorative for accessibility services.
        if (insight.isProUser) {
            Spacer(modifier = Modifier.padding(start = 2.dp))
            Image(
                painter = painterResource(R.drawable.ic_pro),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )
        } else {
            // align(Alignment.Bottom) pins the info icon to the bottom of the row, and the 4dp
            // bottom padding lifts it slightly off that edge.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp, bottom = 4.dp)
                    .align(Alignment.Bottom)
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colors.resolveTheme().textColor.secondary),
                )
            }
        }
    }
}
