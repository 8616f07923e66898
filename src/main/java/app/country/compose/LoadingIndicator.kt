/*
 * Draws a StatusBanner stretched to fill all the space its parent gives it.
 */
package app.country.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

@Composable
fun LoadingIndicator() {
    StatusBanner(
        modifier = Modifier.fillMaxSize()
    )
}
