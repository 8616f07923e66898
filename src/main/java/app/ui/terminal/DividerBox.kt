/*
 * Draws a full-width strip filled with the primary surface color from AppPalettes.resolveTheme,
 * with a small thin spinner centered in the primary accent color; TermList draws it over its
 * content while data.showLoading is true.
 */
package app.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes

@Composable
fun drawDividerBox() {
    // Only the width is filled, so the strip is as tall as the 20 dp spinner inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppPalettes.resolveTheme(MaterialTheme.colors).primary.surface),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).primary.accent,
            strokeWidth = 1.dp
        )
    }
}
