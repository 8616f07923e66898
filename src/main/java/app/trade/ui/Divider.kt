/*
 * Divider that delegates to StatusBanner, stretched to the full available width.
 */
package app.trade.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

@Composable
fun Divider() {
    StatusBanner(modifier = Modifier.fillMaxWidth())
}
