/*
 * Shows a 48dp circular progress spinner, centred horizontally in a full-width box with the
 * palette background, 50dp below the top.
 */
package galvalix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette

@Composable
fun LoadingContent() {
    // The background comes before the padding, so the 50dp top gap is filled with the background
    // colour too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.appPalette().backgroundColor.toColor())
            .padding(top = 50.dp)
    ) {
        // The spinner is tinted with the palette's primary accent colour.
        CircularProgressIndicator(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center),
            color = MaterialTheme.colors.appPalette().accentColors.primary
        )
    }
}
