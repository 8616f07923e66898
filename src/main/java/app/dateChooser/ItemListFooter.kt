/*
 * Fills the available space and centers a small 16 dp circular progress indicator with a 2 dp
 * stroke in it.
 */
package app.dateChooser

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ItemListFooter() {
    Box(Modifier.fillMaxSize()) {
        // Without a progress value, the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp).align(Alignment.Center),
            color = Color.Transparent,
            strokeWidth = 2.dp,
        )
    }
}
