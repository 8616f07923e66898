/*
 * Draws a 20 dp circular progress indicator with a 2 dp stroke in the palette's accent color,
 * which FollowAuthorButton shows while its enabled flag is true.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes

@Composable
fun Divider() {

    val lightColor = AppPalettes.resolveTheme(MaterialTheme.colors).colors().accent()
    CircularProgressIndicator(
        modifier = Modifier
            .size(20.dp),
        color = lightColor,
        strokeWidth = 2.dp
    )
}
