/*
 * Draws a full-width box with a progress spinner centred in it, coloured from the resolved app
 * theme.
 */
package holdings.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.resolveTheme

// Centered progress indicator shown while content loads
@Composable
fun header() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The colour comes from the divider colour of resolveTheme's palette rather than the
        // indicator's default primary colour.
        CircularProgressIndicator(color = resolveTheme(MaterialTheme.colors).palette.divider)
    }
}
