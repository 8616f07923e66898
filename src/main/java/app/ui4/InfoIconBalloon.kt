/*
 * Wraps an info-icon anchor in a themed Balloon tooltip whose visibility follows the show flag. A
 * remembered builder sets colour, arrow, margins and dismissal from the parameters and the layout
 * direction, and the Balloon composable hosts the content. Each change of show restarts an effect
 * that either shows the tooltip above the anchor or dismisses it.
 */
package app.ui4

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.theme.appTheme
import app.ui.modifiers.testTag
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
fun showInfoIconBalloon(
    show: Boolean,
    width: Dp,
    startPadding: Int = 0,
    endPadding: Int = 0,
    arrowPosition: Float? = null,
    spacing: Dp = Dp.Unspecified,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val balloonColor = MaterialTheme.colors.appTheme().backgroundColor.tooltip
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    val builder = rememberBalloonBuilder {
        // The arrow position is mirrored for right-to-left layouts
        arrowPosition?.let { position ->
            setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            // For example, position 0.25 becomes 0.75 in a right-to-left layout; ALIGN_ANCHOR is
            // used instead when arrowPosition is null.
            setArrowPosition(if (rtl) 1.0f - position else position)
        } ?: setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)

        setWidth(Int.MIN_VALUE)
        setHeight(Int.MIN_VALUE)

        // In right-to-left layouts the left margin takes startPadding and the right margin takes
        // endPadding; left-to-right layouts swap them.
        if (rtl) {
            setMarginLeft(startPadding)
            setMarginRight(endPadding)
        } else {
            setMarginLeft(endPadding)
            setMarginRight(startPadding)
        }

        // Uses the negative of endPadding, so an endPadding of 12 gives an arrow-anchor padding of
        // -12.
        setArrowAlignAnchorPadding(-endPadding)

        setCornerRadius(4.0f)
        setBackgroundColor(balloonColor)
        setBalloonAnimation(BalloonAnimation.FADE)
        setDismissWhenTouchOutside(true)
        // A touch outside dismisses the balloon and reaches onDismiss through this listener.
        setOnBalloonDismissListener {
            onDismiss()
        }
        setArrowSize(16)
        setMarginTop(-5)
        setArrowTopPadding(8)
    }

    com.skydoves.balloon.compose.Balloon(
        modifier = Modifier.testTag("infoIcon"),
        builder = builder,
        balloonContent = { content() }
    ) { balloonWindow ->
        LaunchedEffect(key1 = show) {
            if (show) {
                balloonWindow.showAlignTop()
            } else {
                balloonWindow.dismiss()
            }
        }
        showActionButton(show, onClick, width, spacing)
    }
}
