/*
 * Draws the two parts of a tooltip from one TooltipStyle: TooltipBackground paints the tip as a
 * shape whose size and outline come from the AnchorEdge, and TooltipSurface paints the rounded
 * body that holds the content. Both fill with the style colour, so the tip and the body look like
 * one shape.
 */
package app.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The edge's shapeWidth and shapeHeight turn tipWidth and tipHeight into the box size, so the edge
 * decides the tip's dimensions, and shapeOutline then clips the fill to the tip shape.
 */
@Composable
fun TooltipBackground(
    anchorEdge: AnchorEdge,
    tooltipStyle: TooltipStyle,
) {
    with(anchorEdge) {
        Box(
            modifier = Modifier
                .size(
                    shapeWidth(tooltipStyle.tipWidth, tooltipStyle.tipHeight),
                    shapeHeight(tooltipStyle.tipWidth, tooltipStyle.tipHeight),
                )
                .background(
                    color = tooltipStyle.color,
                    shape = GenericShape { size, layoutDirection ->
                        shapeOutline(size, layoutDirection)
                    },
                ),
        )
    }
}

/**
 * Content is stacked in a centred column. Modifier order matters here: tipPadding comes before
 * background, so it lies outside the rounded fill, while contentPadding comes after it and lies
 * inside the fill.
 */
@Composable
fun TooltipSurface(
    anchorEdge: AnchorEdge,
    tooltipStyle: TooltipStyle,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = with(anchorEdge) { Modifier.tipPadding(tooltipStyle) }
            .background(
                color = tooltipStyle.color,
                shape = RoundedCornerShape(tooltipStyle.cornerRadius),
            )
            .padding(tooltipStyle.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Text and icons take the colour that contrasts with the tooltip background, not the
        // surrounding content colour.
        CompositionLocalProvider(LocalContentColor provides contentColorFor(tooltipStyle.color)) {
            content()
        }
    }
}

/**
 * Negates only negative values; e.g. -3.dp becomes 3.dp, while 3.dp and 0.dp are returned
 * unchanged.
 */
val Dp.absoluteValue: Dp
    get() = if (this < 0.dp) -this else this
