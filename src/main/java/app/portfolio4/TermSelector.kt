/*
 * Renders a compact, rounded, lightly tinted button holding an analysis icon and a localized
 * label. Tapping it sends AnalysisClicked with the given portfolioId to onAction. The label is
 * looked up through termProvider by a PortfolioStrings key.
 */
package app.portfolio4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.portfolio5.PortfolioEvent2
import app.resources.Drawables
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun TermBar(portfolioId: Long, termProvider: TermResolver, onAction: (PortfolioEvent2) -> Unit) {
    // Keyed on portfolioId and onAction only. The lambda does not capture termProvider, so a new
    // provider does not recreate the click handler.
    val onClick = remember(portfolioId, onAction) {
        {
            onAction(PortfolioEvent2.AnalysisClicked(portfolioId))
        }
    }

    val theme = resolveTheme(MaterialTheme.colors)

    // Order matters here. The first 5dp start padding lies outside the click and tint area and
    // acts as a gap. The highlight at 15% alpha is painted in a 6dp-rounded shape. The last
    // padding insets the icon and label 7dp horizontally and 5dp vertically inside that tint.
    val btnModifier =
        Modifier
            .padding(start = 5.dp)
            .clickable(onClick = onClick)
            .background(
                theme.accentColor.highlight.copy(alpha = 0.15f),
                RoundedCornerShape(6.dp),
            )
            .padding(horizontal = 7.dp, vertical = 5.dp)

    Row(
        modifier = btnModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon decorative for accessibility, while the label
        // beside it carries the meaning.
        Image(
            imageVector = ImageVector.vectorResource(Drawables.analysisIcon),
            contentDescription = null
        )

        Text(
            modifier = Modifier.padding(start = 5.dp),
            text = termProvider.resolve(PortfolioStrings.analysis),
            color = theme.textColor.primary,
            style = AppTypography.C12Med.style
        )
    }
}
