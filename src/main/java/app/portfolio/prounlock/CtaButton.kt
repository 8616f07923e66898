/*
 * Draws a rounded, accent-colored call-to-action pill with a decorative icon on each side of the
 * given text. Tapping anywhere on it reports PortfolioEvent.UnlockProClicked through onAction,
 * whatever ctaText says. Every color is looked up through AppPalettes.resolveTheme with the
 * current MaterialTheme colors, so the pill follows the active theme.
 */
package app.portfolio.prounlock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.icons.Drawables
import app.portfolio5.PortfolioEvent2 as PortfolioEvent
import app.theme.AppPalettes
import app.ui.compose3.AppTypography as AppTextStyle

@Composable
fun CtaButton(ctaText: String, onAction: (PortfolioEvent) -> Unit) {
    // Modifier order matters here: clickable comes first so the whole pill, padding included, is
    // the tap target. Background comes before padding so the accent fill extends under the 7dp by
    // 5dp inset.
    Row(
        modifier = Modifier
            .clickable { onAction(PortfolioEvent.UnlockProClicked) }
            .background(
                color = AppPalettes.resolveTheme(MaterialTheme.colors).accent.background,
                shape = RoundedCornerShape(6.dp),
            )
            .padding(horizontal = 7.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp box minus 3dp padding on every side leaves a 10dp slot for the icon, and the
        // leading icon sits at the top center of that slot. Both icons pass a null
        // contentDescription, so only the text carries meaning.
        Box(
            modifier = Modifier.size(16.dp).padding(3.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(Drawables.ctaLeading),
                contentDescription = null,
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).base.primary,
            )
        }

        // The text and both icons share the same base.primary color.
        Text(
            text = ctaText,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).base.primary,
            style = AppTextStyle.C12Med.style,
        )

        // This is the same 10dp slot as the leading icon, but the icon is centered in it.
        Box(
            modifier = Modifier.size(16.dp).padding(3.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(Drawables.ctaTrailing),
                contentDescription = null,
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).base.primary,
            )
        }
    }
}
