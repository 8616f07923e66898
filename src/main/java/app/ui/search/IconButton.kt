/*
 * Draws a small chart icon, tinted from the theme, centered in a clickable box 24dp high; pressing
 * it shows an unbounded ripple and calls onClick, and the caller's modifier is chained after the
 * built-in padding, height and click handling.
 */
package app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ids.ChartDrawables

@Composable
internal fun IconButton(modifier: Modifier, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps
    // tracking presses across redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // Passing false makes the ripple unbounded, so the press effect is not clipped to the box's
    // bounds.
    val ripple = ripple(false)
    // The caller's modifier is appended last via then, so the built-in padding and 24dp height
    // take precedence over any size the caller adds.
    Box(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 0.dp)
            .height(24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = onClick
            )
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The tint comes from the app palette resolved against the current MaterialTheme colors,
        // so the icon follows the active theme.
        Icon(
            painter = painterResource(id = ChartDrawables.chartIcon),
            contentDescription = null,
            modifier = Modifier.height(12.dp),
            tint = AppPalettes.resolveTheme(theme = MaterialTheme.colors).iconTheme.tint,
        )
    }
}
