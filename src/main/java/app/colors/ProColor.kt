/*
 * Bundles two Brush gradients and seven Color values into one immutable data class, which
 * ProColorScheme builds once and exposes as buttonColor.
 */
package app.colors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class ProColor(
    val gradient: Brush,
    val fairValueGradient: Brush,
    val cardsYellow: Color,
    val cardsGreen: Color,
    val cardsGreenDr: Color,
    val cardsBlue: Color,
    val cardsTurquoise: Color,
    val peerRed10Percent: Color,
    val locked70Percent: Color,
)
