/*
 * Draws a compact banner on the palette's surface colour with 4dp rounded corners, holding a short
 * caption followed by a lock icon. The caption and the icon share the onSurface colour.
 */
package app.insights

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography
import icons.Drawables

@Composable
fun UnlockBanner(
    unlockText: String,
    modifier: Modifier,
) {
    // The background is applied before the caller's modifier, so any padding the caller passes
    // falls inside the rounded surface.
    Row(
        modifier =
            Modifier
                .background(
                    color = MaterialTheme.colors.appPalette.backgrounds.surface,
                    shape = RoundedCornerShape(4.dp),
                ).then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text has 10dp at the start and 6dp before the icon, and the icon adds 10dp at the end,
        // giving equal 10dp margins at both edges.
        Text(
            text = unlockText,
            modifier = Modifier.padding(start = 10.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            color = MaterialTheme.colors.appPalette.colors.onSurface,
            style = AppTypography.C12Med.style,
        )

        // The icon's padding is applied before its size, so the drawn icon stays 10dp and the
        // padding adds space outside it.
        Image(
            painter = painterResource(Drawables.ICON_LOCK),
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp).size(10.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.appPalette.colors.onSurface),
        )
    }
}
