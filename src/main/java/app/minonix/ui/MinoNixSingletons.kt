/*
 * Holds one shared composable lambda that shows the search entry.
 */
package app.minonix.ui

import androidx.compose.runtime.Composable
import searchui.SearchEntry

object MinoNixSingletons{
    val content: @Composable () -> Unit = {
        SearchEntry()
    }
}
