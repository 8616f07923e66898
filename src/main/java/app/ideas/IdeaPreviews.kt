/*
 * Holds two fixed lazy-list item contents. The first draws a StatusBanner and the second is a 32dp
 * vertical gap, for use as items inside a LazyColumn or LazyRow.
 */
package app.ideas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

object IdeaPreviews {
    val firstPreview: @Composable LazyItemScope.() -> Unit = {
        StatusBanner()
    }

    val secondPreview: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
