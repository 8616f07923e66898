/*
 * Draws a fixed row of five star icons behind a Box, painting the first stars of them in the full
 * colour and the rest in the empty colour. StarRating reads the layout direction and converts the
 * icon size to pixels. drawStars then moves a saved native canvas across the row, calling drawStar
 * once per icon to tint and paint the shared vector painter.
 */
package app.instrument.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun StarRating(
    stars: Int,
    emptyStarColor: Color,
    fullStarColor: Color,
    iconSize: Dp,
    modifier: Modifier = Modifier,
) {
    val starPainter = rememberVectorPainter(Icons.Default.Star)
    // Captured here and passed into the draw lambda, so drawStars can mirror the row for
    // right-to-left layouts.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // The Box has no content; its size comes only from the modifier, and the stars are painted
    // behind it.
    Box(
        modifier.drawBehind {
            drawStars(
                stars = stars,
                starPainter = starPainter,
                emptyStarColor = emptyStarColor,
                fullStarColor = fullStarColor,
                iconSize = Size(iconSize.toPx(), iconSize.toPx()),
                isRtl = isRtl,
            )
        },
    )
}

private fun DrawScope.drawStars(
    stars: Int,
    starPainter: VectorPainter,
    emptyStarColor: Color,
    fullStarColor: Color,
    iconSize: Size,
    isRtl: Boolean,
) {
    val canvas = drawContext.canvas.nativeCanvas
    // The save count lets restoreToCount undo every translate below, so later drawing in this
    // scope starts from the original origin.
    val saveCount = canvas.save()
    // Five stars centred vertically; in RTL the row starts at the right edge and advances leftwards.
    canvas.translate(
        if (isRtl) size.width - iconSize.width else 0f,
        size.height / 2 - iconSize.height / 2,
    )
    // Values of stars above 5 fill all five icons, and zero or negative values fill none. For
    // example, stars = 3 tints indexes 0 to 2 full and indexes 3 and 4 empty.
    repeat(5) { starIndex ->
        drawStar(
            starPainter = starPainter,
            tint = if (starIndex < stars) fullStarColor else emptyStarColor,
            iconSize = iconSize,
        )
        // Advances one icon width after each star. In RTL with a 100 px wide box and 12 px icons,
        // the stars start at x = 88, then 76, 64, 52 and 40.
        canvas.translate(if (isRtl) -iconSize.width else iconSize.width, 0f)
    }
    canvas.restoreToCount(saveCount)
}

/**
 * Paints the shared vector painter at the current canvas origin at iconSize, recoloured through a
 * tint colour filter.
 */
private fun DrawScope.drawStar(
    starPainter: VectorPainter,
    tint: Color,
    iconSize: Size,
) = with(starPainter) {
    draw(
        size = iconSize,
        colorFilter = ColorFilter.tint(tint),
    )
}
