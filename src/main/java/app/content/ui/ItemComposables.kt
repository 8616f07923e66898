/*
 * Holds a reusable composable lambda that draws one icon tinted with the theme's primary icon
 * color.
 */
package app.content.ui

import S.l_2
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.ThemePalettes
import androidx.compose.material.icons.Icons

object ItemComposables {
    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    val contentLambda: @Composable () -> Unit = {
        Icon(

            imageVector = l_2.a(Icons.Filled),
            contentDescription = null,
            tint = ThemePalettes.resolveTheme(MaterialTheme.colors).icon.primary,
        )
    }
}
