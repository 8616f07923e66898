/*
 * Holds fixed-height spacer lambdas shaped as LazyItemScope content, so a lazy list can pass them
 * straight to item(content = ...).
 */
package app.holding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CompactSpacers {
    val Spacer16: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
    /**
     * Draws the same 16 dp gap as Spacer16, as a separate lambda instance.
     */
    val Spacer16Alt: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
