/*
 * Shows the score label followed by either the score with a small score icon or a warning-tinted
 * lock, depending on the card's isProUser flag. The label text comes from a TermResolver taken
 * from Koin, and both branches style it the same way, with B14Med in the primary text color.
 */
package app.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instrument9.HealthCard
import com.quaterex.investing.R
import app.ui.compose3.AppTypography
import app.theme.resolveTheme
import app.ui.text.TextValue
import app.ui.text.MarkdownText
import market.strip.MarketStripStrings
import org.koin.compose.koinInject

/**
 * Shows the overall score label.
 * If the user has access, the score follows the label,
 * else a lock icon is shown next to it.
 */
@Composable
fun InsightSummary(
    insight: HealthCard.TorlaDexCard,
) {
    val content = koinInject<TermResolver>()

    Row {
        if (insight.isProUser) {
            // The score is passed as a TextValue keyed by the same "%v%" token that is appended to
            // the label. It is styled B16Bold so it stands out from the B14Med label.
            MarkdownText(
                text = content.resolve(MarketStripStrings.upLabel) + " %v%",
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B14Med.style,
                args =
                    mapOf(
                        "%v%" to TextValue(
                            insight.score,
                            style = AppTypography.B16Bold.style,
                        ),
                    ),
            )

            // A Spacer has no size of its own, so the start padding alone gives a 2 dp gap.
            Spacer(modifier = Modifier.padding(start = 2.dp))

            Image(
                painter = painterResource(R.drawable.score_icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        } else {
            Text(
                text = content.resolve(MarketStripStrings.upLabel),
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.B14Med.style,
            )

            // The Row aligns children to its top by default. This Box pins the lock to the Row's
            // bottom edge and lifts it 4 dp above that edge.
            Box(
                modifier =
                    Modifier
                        .padding(
                            start = 2.dp,
                            bottom = 4.dp,
                        ).align(Alignment.Bottom),
            ) {
                // Loaded as an ImageVector and tinted with the warning color, which is the same
                // color InsightScreen uses for FAIR.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.lock_icon),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    colorFilter = ColorFilter.tint(resolveTheme(MaterialTheme.colors).baseColors.warning),
                )
            }
        }
    }
}
