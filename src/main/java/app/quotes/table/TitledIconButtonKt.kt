/*
 * Draws a full-width clickable bar of the given height containing a divider, a chevron icon and a
 * one-line, underlined, accent-coloured title. The boolean only turns the chevron by 180 degrees.
 * The click handler is attached the same way whatever its value, so the caller decides what a
 * click means in each state.
 */
package app.quotes.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.ui.compose3.AppTypography
import app.theme.v2Colors

@Composable
fun TitledIconButton(
    title: String,
    padding: Dp,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The whole bar takes clicks, not only the icon or the text, and the padding argument is used
    // as its height.
    Box(
        modifier = Modifier
            .height(padding)
            .fillMaxWidth()
            .background(MaterialTheme.colors.v2Colors.backgroundColor.base)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Box stacks its children at the centre, so the divider shares the bar's area with the
        // Row, which is drawn after it and therefore on top.
        Divider(color = MaterialTheme.colors.v2Colors.borderColor.divider, thickness = 1.dp)

        // The Row wraps its content, which is the icon plus the title. Central alignment keeps
        // that group in the middle of the bar.
        Row(
            modifier = Modifier.height(padding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is turned upside down while the flag is set.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = if (enabled) Modifier.rotate(180f) else Modifier,
            )

            // A long title is cut to one line with an ellipsis. The underline and accent colour
            // override the typography's defaults through merge.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.C12Med.textStyle.merge(
                    TextStyle(
                        color = MaterialTheme.colors.v2Colors.accentColor.emphasis,
                        textDecoration = TextDecoration.Underline,
                    )
                ),
            )
        }
    }
}
