/*
 * Shows a loading spinner inside a 40dp box with 10dp of padding, which leaves 20dp of space for
 * the spinner.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.loading.LoadingSpinner

/**
 * Fixed-size box with a centered loading spinner.
 */
object PreviewContent {
    @Composable
    fun renderPreview() {
        Box(
            modifier = Modifier
                .size(width = 40.dp, height = 40.dp)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // The child's own align(Center) overrides the box's TopStart contentAlignment, so the
            // spinner sits centred.
            LoadingSpinner(Modifier.align(Alignment.Center))
        }
    }
}
