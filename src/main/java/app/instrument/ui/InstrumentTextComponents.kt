/*
 * Builds two fixed-width, single-line, centered text cells styled from the app palette and B14Med
 * typography. SectionTitle draws top and bottom dividers and an optional right edge, while
 * SectionTextLabel fills a label background and draws only the optional right edge. In both,
 * drawWithCache comes before padding in the modifier chain, so the lines span the padded cell and
 * not just the text.
 */
package app.instrument.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography

/**
 * This padding sits inside the bordered area, so it sets the gap between the text and the top and
 * bottom lines.
 */
private val SmallPadding = 12.dp

/**
 * This is the width of every cell, and longer text is cut to one line with an ellipsis.
 */
private val ListItemWidth = 80.dp

/**
 * The divider stroke width is converted to pixels at draw time using the current density.
 */
private val DividerThickness = 1.dp

@Composable
fun SectionTitle(
    text: String,
    showSeparators: Boolean = false,
    color: Color = MaterialTheme.colors.appPalette.textColor.primary,
    textDirection: TextDirection? = null
) {
    val palette = MaterialTheme.colors.appPalette
    val dividerColor = palette.backgroundColor.separator
    // A non-null textDirection replaces only the direction of this base style, and null keeps
    // B14Med's own direction.
    val baseStyle = AppTypography.B14Med.style
    Text(
        text = text,
        modifier = Modifier
            .width(ListItemWidth)
            .drawWithCache {
                // Top and bottom borders, plus an optional right edge
                onDrawBehind {
                    drawLine(
                        color = dividerColor,
                        start = Offset.Zero,
                        end = Offset(size.width, 0f),
                        strokeWidth = DividerThickness.toPx()
                    )
                    // The bottom edge sits at the full cell height, which includes the vertical
                    // padding.
                    drawLine(
                        color = dividerColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = DividerThickness.toPx()
                    )
                    // No left edge is ever drawn, so neighbouring cells that all enable this show
                    // one line between them, not two.
                    if (showSeparators) {
                        drawLine(
                            color = dividerColor,
                            start = Offset(size.width, 0f),
                            end = Offset(size.width, size.height),
                            strokeWidth = DividerThickness.toPx()
                        )
                    }
                }
            }
            .padding(vertical = SmallPadding),
        style = baseStyle.copy(
            textDirection = textDirection ?: baseStyle.textDirection
        ),
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * This cell has the same width, padding and type as SectionTitle, but uses the palette's label
 * background and text colors and has no top or bottom lines.
 */
@Composable
fun SectionTextLabel(
    text: String,
    showSeparator: Boolean = false
) {
    val palette = MaterialTheme.colors.appPalette
    val dividerColor = palette.backgroundColor.separator
    val textColor = palette.labelColor.text
    Text(
        text = text,
        modifier = Modifier
            .background(MaterialTheme.colors.appPalette.backgroundColor.label)
            .width(ListItemWidth)
            .drawWithCache {
                // Optional right edge only
                onDrawBehind {
                    // Because background comes earlier in the chain, this line is painted on top
                    // of the label fill.
                    if (showSeparator) {
                        drawLine(
                            color = dividerColor,
                            start = Offset(size.width, 0f),
                            end = Offset(size.width, size.height),
                            strokeWidth = DividerThickness.toPx()
                        )
                    }
                }
            }
            .padding(vertical = SmallPadding),
        style = AppTypography.B14Med.style,
        color = textColor,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
