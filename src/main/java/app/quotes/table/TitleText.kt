/*
 * Draws a full-width heading strip that takes no input, laid out like the load-more strip: a
 * divider along the top, then an icon and a one-line underlined title centered in a row of fixed
 * height. Unlike that strip, it has no click handler or test tags. It tints both the icon and the
 * text with the primary text color and tilts the icon.
 */
package app.quotes.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import com.quaterex.investing.R

/**
 * padding is the strip's height for both the Box and the Row. No horizontal inset is applied, so
 * the icon starts at the left edge.
 */
@Composable
fun TitleText(
    title: String,
    padding: Dp,
) {
    // The children share the top-start corner, so the divider lies along the top edge under the
    // overlapping row.
    Box(
        modifier =
            Modifier
                .height(padding)
                .fillMaxWidth()
                .background(
                    color =
                        resolveTheme(MaterialTheme.colors)
                            .backgroundColor
                            .toColor(),
                ),
    ) {
        Divider(
            thickness = 1.dp,
            color = resolveTheme(MaterialTheme.colors).tableColors.divider,
        )
        Row(
            modifier = Modifier.height(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // rotate(30f) turns only the drawing 30 degrees clockwise about its center, and the
            // layout size stays the same. The tint recolors the drawn vector with the primary text
            // color.
            Image(
                modifier = Modifier.rotate(30f),
                colorFilter =
                    ColorFilter.tint(
                        resolveTheme(MaterialTheme.colors)
                            .textColor
                            .primary(),
                    ),
                imageVector = ImageVector.vectorResource(R.drawable.inbox),
                contentDescription = null,
            )
            // The title shows exactly as passed and is cut to one line with an ellipsis. The merge
            // keeps the C12Med metrics and swaps in the primary color and an underline.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                    AppTypography.C12Med.style
                        .merge(
                            TextStyle(
                                color =
                                    resolveTheme(MaterialTheme.colors)
                                        .textColor
                                        .primary(),
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
            )
        }
    }
}
