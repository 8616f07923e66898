/*
 * Holds a preview lambda that draws a decorative icon (null contentDescription), chosen by l_2.a
 * from Icons.Filled and tinted with the resolved theme's icon tint.
 */
package analysis.article.ui

import S.l_2
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.resolveTheme
import androidx.compose.material.icons.Icons

object TextPreviews {
    val textPreview: @Composable () -> Unit = {
        Icon(
            imageVector = l_2.a(Icons.Filled),
            contentDescription = null,
            tint = resolveTheme(MaterialTheme.colors).icons().tint(),
        )
    }
}
