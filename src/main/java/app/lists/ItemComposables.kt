/*
 * Provides a lazy-list item lambda that draws a StatusBanner with 16dp of space above it and 32dp
 * below it.
 */
package app.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

object ItemComposables {
    val spacerItemContent: @Composable LazyItemScope.() -> Unit =
        @Composable {
            StatusBanner(Modifier.padding(top = 16.dp, bottom = 32.dp))
        }
}
