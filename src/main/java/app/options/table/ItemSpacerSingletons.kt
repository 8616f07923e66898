/*
 * Supplies a fixed blank gap for lazy lists as one shared composable lambda that draws an empty
 * full-width box.
 */
package app.options.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ItemSpacerSingletons {
    /**
     * The LazyItemScope receiver lets this be passed straight in as item content, and the box only
     * takes up 20 dp.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
        )
    }
}
