/*
 * Holds a reusable 20 dp blank row for lazy lists as a single composable lambda kept in an object.
 */
package app.options.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerSingletons {
    /**
     * It draws nothing and exists only to take up space as lazy item content.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
        )
    }
}
