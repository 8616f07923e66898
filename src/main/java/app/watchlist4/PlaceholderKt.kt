/*
 * Shows a loading state: a 20 dp circular spinner with a 2 dp stroke, coloured with the dark
 * palette's divider colour resolved from the current Material theme.
 */
package app.watchlist4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

@Composable
fun Placeholder() {
    // The box fills its parent so that the spinner is centred in the whole area.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            color = resolveTheme(MaterialTheme.colors).DarkPalette.dividerColor,
            strokeWidth = 2.dp,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center)
        )
    }
}
