/*
 * Supplies one prebuilt composable lambda for AnimatedVisibility content. It draws a fixed 16 dp
 * indicator icon tinted with the resolved theme's highlight accent, so every caller passes the
 * same instance.
 */
package app.comment.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.resources.icons.IconResources

object AnimatedVisibilityComposables {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
     * content. A null contentDescription makes the icon decorative for accessibility.
     */
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(id = IconResources.indicatorIcon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = resolveTheme(MaterialTheme.colors).accentColors.highlight
        )
    }
}
