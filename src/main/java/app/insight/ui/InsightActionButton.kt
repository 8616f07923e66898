/*
 * Draws a small themed close icon that, when tapped, reports a CloseClicked event for one insight
 * through the caller's onAction callback.
 */
package app.insight.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.instrument9.TorlaDexEvent
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.modifiers.clickableNoRipple

@Composable
internal fun ActionButton(modifier: Modifier = Modifier, insightId: String, onAction: (TorlaDexEvent) -> Unit) {
    // A tap anywhere in the box, padding included and not only the icon, sends
    // TorlaDexEvent.CloseClicked carrying insightId to onAction.
    Box(
        modifier = modifier
            .clickableNoRipple { onAction(TorlaDexEvent.CloseClicked(insightId)) }
            .then(modifier)
    ) {
        // The 7dp icon plus 6.5dp padding on each side makes a 20dp square; contentDescription is
        // null, so it has no spoken label, and the tint follows resolveTheme's iconTint.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_1x_l_close),
            contentDescription = null,
            modifier = Modifier.padding(6.5f.dp).size(7.dp),
            colorFilter = ColorFilter.tint(resolveTheme(MaterialTheme.colors).textColor.iconTint)
        )
    }
}
