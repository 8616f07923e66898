/*
 * Provides the fixed-height spacer lambdas that the holdings list places between its sections,
 * each in LazyItemScope content form so it can be passed directly to item(content = ...).
 */
package app.holding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HoldingSpacers {
    val Spacer8: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
    val Spacer20: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
    /**
     * Spacer20, Spacer20Alt and Spacer20Alt2 all draw the same 20 dp gap. Each is a separate
     * lambda, and the list uses each at a different point.
     */
    val Spacer20Alt: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
    val Spacer20Alt2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
    val Spacer40: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }
}
