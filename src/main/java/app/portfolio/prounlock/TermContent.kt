/*
 * Lays out the tooltip body: a header row with a bold title and a small tinted icon, followed by a
 * regular-weight paragraph. Both strings come from termProvider.resolve with PortfolioStrings
 * keys. All of the text and the icon use the theme's base.onBackground color.
 */
package app.portfolio.prounlock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.icons.Drawables
import app.portfolio4.PortfolioStrings
import app.theme.AppPalettes
import app.ui.compose3.AppTypography as AppTextStyle

@Composable
fun TermContent(termProvider: TermResolver) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the title take whatever width the 8dp icon leaves, which pushes the
            // icon to the row's end edge. A long title wraps instead of squeezing the icon out.
            Text(
                text = termProvider.resolve(PortfolioStrings.analysis),
                modifier = Modifier.weight(1f),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).base.onBackground,
                style = AppTextStyle.B14Bold.style,
            )

            Image(
                imageVector = ImageVector.vectorResource(Drawables.termHeader),
                contentDescription = null,
                modifier = Modifier.size(8.dp),
                colorFilter = ColorFilter.tint(AppPalettes.resolveTheme(MaterialTheme.colors).base.onBackground),
            )
        }

        // The 4dp top padding separates the paragraph from the header row. The Column's
        // Alignment.Start keeps both aligned to the start edge.
        Text(
            text = termProvider.resolve(PortfolioStrings.save),
            modifier = Modifier.padding(top = 4.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).base.onBackground,
            style = AppTextStyle.B13Reg.style,
        )
    }
}
