/*
 * Builds the body shown inside the term tooltip balloon: a small tinted header icon above the
 * tooltip string fetched through the term resolver. The icon and the text both use the tooltip
 * content colour of the current palette, so they stay readable against the tooltip background
 * colour that the balloon is given.
 */
package app.ui.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import icons.IconRes
import alritec.ProTooltipStrings

@Composable
fun SiblingTitle(termProvider: TermResolver) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns its children to the start, but this 8dp icon overrides that and sits
        // centred above the text.
        Image(
            imageVector = ImageVector.vectorResource(IconRes.tooltipHeaderIcon),
            contentDescription = null,
            modifier = Modifier
                .size(8.dp)
                .align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(AppPalettes.resolveTheme(MaterialTheme.colors).tooltip.content),
        )

        // The string is looked up on every recomposition, so a change in the resolver's result
        // appears the next time this body is drawn.
        Text(
            text = termProvider.resolve(term = ProTooltipStrings.tooltip),
            modifier = Modifier.padding(top = 4.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).tooltip.content,
            style = AppTypography.B13Reg.style()
        )
    }
}
