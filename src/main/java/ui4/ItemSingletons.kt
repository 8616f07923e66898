/*
 * Supplies a single lazy-list item that shows the status banner.
 */
package ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

object ItemSingletons {

    /**
     * Padding puts 16dp above the banner and twice that below.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        StatusBanner(Modifier.padding(top = 16.dp, bottom = 32.dp))
    }

}
