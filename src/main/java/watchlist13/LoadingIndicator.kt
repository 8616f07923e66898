/*
 * Shows the loading state as a StatusBanner that spans the full available width.
 */
package watchlist13

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

@Composable
fun LoadingIndicator() {
    StatusBanner(
        modifier = Modifier.fillMaxWidth(),
    )
}
