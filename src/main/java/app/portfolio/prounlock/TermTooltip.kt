/*
 * Shows a tappable info icon that opens a Balloon tooltip above it holding TermContent. The
 * remembered isTooltipShown flag tracks visibility: the icon's click shows the balloon and sets
 * the flag, and the builder's dismiss listener clears it. The icon tint therefore reflects whether
 * the balloon is open. The builder reads the layout direction and the theme background color.
 */
package app.portfolio.prounlock

import com.skydoves.balloon.ArrowPositionRules
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import app.content.TermResolver
import app.icons.Drawables
import app.theme.AppPalettes
import app.ui.modifiers.clickableNoRipple
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
fun TermTooltip(
    termProvider: TermResolver,
    modifier: Modifier,
) {
    // This value is used only inside the builder, to choose which side gets which margin.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Set true by the anchor click and cleared only by the callback passed to setOnBalloonDismissListener; while true the
    // anchor icon uses the primary text tint.
    var isTooltipShown by remember { mutableStateOf(false) }
    val balloonColor = AppPalettes.resolveTheme(MaterialTheme.colors).base.background

    val balloonBuilder = rememberBalloonBuilder {
        // With ALIGN_ANCHOR, the arrow points at the anchor's position rather than sitting at a
        // fixed spot on the balloon.
        setArrowSize(7)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        // Offsets are mirrored for right-to-left layouts.
        if (isRtl) {
            // In RTL the 7 margin lands on the right and the 30 margin on the left, the reverse of
            // the other branch. This branch also leaves the arrow padding unset.
            setMarginRight(7)
            setMarginLeft(30)
        } else {
            // Only the left-to-right branch shifts the arrow by -7 from its anchor-aligned spot.
            setArrowAlignAnchorPadding(-7)
            setMarginRight(30)
            setMarginLeft(7)
        }
        setPadding(10)
        setElevation(0)
        setCornerRadius(4f)
        setBackgroundColor(balloonColor)
        // Tapping the balloon itself dismisses it, which runs the listener below and returns the
        // icon to its secondary tint.
        setDismissWhenClicked(true)
        setOnBalloonDismissListener {
            isTooltipShown = false
        }
    }

    // On click the icon calls showAlignTop() on the balloon window and then marks the tooltip shown.
    Balloon(
        modifier = modifier,
        builder = balloonBuilder,
        balloonContent = { TermContent(termProvider) },
        content = { balloonWindow ->
            Icon(
                imageVector = ImageVector.vectorResource(Drawables.tooltipAnchor),
                contentDescription = null,
                modifier = Modifier.clickableNoRipple(onClick = {
                    balloonWindow.showAlignTop()
                    isTooltipShown = true
                }),
                tint = if (isTooltipShown) AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary else AppPalettes.resolveTheme(
                    MaterialTheme.colors,
                ).icon.secondary,
            )
        },
    )
}
