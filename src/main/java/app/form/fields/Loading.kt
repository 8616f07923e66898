/*
 * Fills all available space with a StatusBanner while the screen's data loads.
 */
package app.form.fields

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

@Composable
fun Loading() {
    StatusBanner(modifier = Modifier.fillMaxSize())
}
