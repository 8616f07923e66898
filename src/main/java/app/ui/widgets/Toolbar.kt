/*
 * Draws a toolbar row with a back icon and a single-line title, colored from the palette resolved
 * for the current Material theme. Its height and paddings come from a composition local that falls
 * back to a default ToolbarDimensions. Tapping the icon calls onClick, which does nothing unless
 * the caller passes one.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.quaterex.investing.R
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

/**
 * Being private, this local can only be provided from this file, and no provider appears here, so
 * reads get the default dimensions.
 */
private val LocalDimensions = staticCompositionLocalOf { ToolbarDimensions() }
@Composable
fun Toolbar(
    title: String,
    onClick: () -> Unit = {}
) {
    val dimensions = LocalDimensions.current
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
    Row(
        modifier = Modifier
            .background(color = theme.backgroundColor.toolbar)
            .fillMaxWidth()
            .height(dimensions.toolbarHeight)
            .padding(end = dimensions.toolbarPaddingEnd),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable, so only the icon itself, not its 21 dp margins, responds
        // to taps.
        Image(
            modifier = Modifier
                .padding(horizontal = dimensions.toolbarNavIconPadding)
                .clickable(onClick = onClick),
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
        )
        // The title has no weight, so it takes only the width it needs and ellipsizes when it
        // outgrows the space left after the icon and end padding.
        Text(
            text = title, color = theme.textColor.primary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.H17Bold.style
        )
    }
}
