/*
 * Shows a 16dp info icon that opens a balloon holding the tooltip body when tapped, and tints the
 * icon while the balloon is open. A remembered boolean tracks visibility. The click handler sets
 * it right after showing the balloon, and the balloon's dismiss listener clears it, so the active
 * tint lasts exactly as long as the balloon stays on screen.
 */
package app.ui.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.modifiers.clickableNoRipple
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.compose.rememberBalloonBuilder
import icons.IconRes

@Composable
fun TermTooltip(termProvider: TermResolver) {
    var isTooltipShown by remember { mutableStateOf(false) }
    val tooltipBackground = AppPalettes.resolveTheme(MaterialTheme.colors).tooltip.background
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(7)
        // Aligning the arrow to the anchor keeps its tip pointing at the small icon rather than at
        // the middle of the 260-wide balloon.
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(260)
        setPadding(10)
        setElevation(0)
        setCornerRadius(4f)
        setBackgroundColor(tooltipBackground)
        // Tapping the balloon itself closes it, which runs the listener below and returns the icon
        // to its idle tint.
        setDismissWhenClicked(true)
        setOnBalloonDismissListener {
            isTooltipShown = false
        }
    }
    Balloon(
        builder = balloonBuilder,
        balloonContent = {
            SiblingTitle(termProvider = termProvider)
        },
    ) { window ->
        Image(
            imageVector = ImageVector.vectorResource(IconRes.tooltipIcon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                // Shows the balloon and tints the icon as active
                .clickableNoRipple { window.showAlignTop(); isTooltipShown = true },
            colorFilter = ColorFilter.tint(
                if (isTooltipShown) {
                    // The open state uses the primary text colour; otherwise the icon stays in the
                    // secondary text colour.
                    AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary
                } else {
                    AppPalettes.resolveTheme(MaterialTheme.colors).secondaryText.value
                }
            )
        )
    }
}
