/*
 * Shows a StatusBanner stretched to its parent's full width. It takes no parameters.
 */
package app.summary.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

@Composable
fun LoadingIndicator() {
    StatusBanner(
        modifier = Modifier.fillMaxWidth()
    )
}
