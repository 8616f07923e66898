/*
 * Holds one lazy-list item lambda that shows a StatusBanner with 8 dp top padding.
 */
package app.terminal.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

internal object ItemContentHolder {
    /**
     * Built once with the object, so every caller reuses this lambda.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        StatusBanner(
            modifier = Modifier.padding(top = 8.dp),
        )
    }

}
