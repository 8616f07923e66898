/*
 * Renders a block of analysis articles: a heading, one compact card per article with dividers
 * between them, and a clickable footer row that sends ArticleEvent.MoreAnalysisClicked. Both
 * labels are looked up through termResolver, which defaults to the Koin-injected instance. The
 * cards and the footer row report clicks through the same onAction callback.
 */
package app.news5

import app.analysis3.AnalysisLabels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.feed.ArticleData
import app.feed.ArticleEvent
import kotlinx.collections.immutable.ImmutableList
import app.ui.modifiers.testTag
import org.koin.compose.koinInject
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun MoreAnalysisSection(
    articles: ImmutableList<ArticleData>,
    onAction: (ArticleEvent) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    // Horizontal padding is zero so that cards and dividers span the full width. The heading and
    // the footer row each add their own 16dp inset instead.
    Column(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 16.dp
        )
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = termResolver.resolve(AnalysisLabels.analysisAndOpinion),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H24Bold.style
        )
        // For three articles lastIndex is 2, so dividers follow indexes 0 and 1 only. An empty
        // list draws no cards, leaving just the heading and the footer row.
        articles.forEachIndexed { index, article ->
            CompactArticleCardContent(
                data = article,
                onAction = onAction
            )
            // No divider after the last article
            if (index < articles.lastIndex) {
                Divider(color = MaterialTheme.colors.appColors.border.divider)
            }
        }
        // Padding is applied before clickable, so the 16dp side inset lies outside the touch area.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable { onAction(ArticleEvent.MoreAnalysisClicked) }
                .testTag("moreAnalysisAndOpinion"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = termResolver.resolve(AnalysisLabels.moreAnalysisAndOpinion),
                color = MaterialTheme.colors.appColors.textColor.primary,
                style = AppTypography.B14Med.style
            )
            // A null contentDescription marks the arrow as decorative, and the Text beside it
            // carries the readable label.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = MaterialTheme.colors.appColors.textColor.icon
            )
        }
    }
}
