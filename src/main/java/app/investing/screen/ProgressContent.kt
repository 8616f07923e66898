/*
 * Fills the available space with a Box holding a StatusBanner, with no parameters or state.
 */
package app.investing.screen

import androidx.compose.foundation.layout.fillMaxSize
import app.ui4.StatusBanner

@androidx.compose.runtime.Composable
fun drawProgress() {
    androidx.compose.foundation.layout.Box(
        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
    ) {
        StatusBanner()
    }
}
