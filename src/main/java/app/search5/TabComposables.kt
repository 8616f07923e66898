/*
 * Holds a composable that draws the icon built by l_2.a from Icons.Filled, with no content
 * description and a tint taken from the resolved theme's secondary text color.
 */
package app.search5

import S.l_2
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.ThemePalettes
import androidx.compose.material.icons.Icons

internal object TabComposables {

    val lambda: @Composable () -> Unit = {
        Icon(
            imageVector = l_2.a(Icons.Filled),
            contentDescription = null,
            tint = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.secondary(),
        )
    }
}
