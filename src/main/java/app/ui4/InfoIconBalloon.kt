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
import com.skydoves.balloon.compose.a_2
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
fun showInfoIconBalloon(
    show: Boolean,
    width: Float,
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
            b1(ArrowPositionRules.ALIGN_BALLOON)
            // For right-to-left layouts a position of 0.2 becomes 0.8, measured from the other
            // end.
            a1(if (rtl) 1.0f - position else position)
        } ?: b1(ArrowPositionRules.ALIGN_ANCHOR)

        L1(Int.MIN_VALUE)
        n1(Int.MIN_VALUE)

        // Start and end paddings trade places in right-to-left layouts, matching the mirrored
        // arrow position.
        if (rtl) {
            u1(startPadding)
            v1(endPadding)
        } else {
            u1(endPadding)
            v1(startPadding)
        }

        V0(-endPadding)

        h1(4.0f)
        a_2.a(this, balloonColor)
        g1(BalloonAnimation.FADE)
        k1(true)
        y1 {
            onDismiss()
        }
        c1(16)
        w1(-5)
        d1(8)
    }

    com.skydoves.balloon.compose.Balloon(
        modifier = Modifier.testTag("infoIcon"),
        builder = builder,
        balloonContent = { content() }
    ) { balloonWindow ->
        LaunchedEffect(key1 = show) {
            // Keyed on show, this runs only when show changes rather than on every recomposition,
            // so the balloon is opened or dismissed once per change.
            if (show) {
                balloonWindow.a()
            } else {
                balloonWindow.dismiss()
            }
        }
        showActionButton(show, onClick, width, spacing)
    }
}
