/*
 * Draws the most undervalued entry of the explorer list: the ObveDexState captured at construction
 * goes to the fragment's ObveDex with fixed flags 72, and a 32 dp spacer follows. Both are skipped
 * together and traced only while tracing is active.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import tl0.ObveDexState
import androidx.compose.foundation.lazy.LazyItemScope

// Wrapper class for ObveDex composable in LazyColumn item
internal class ObveDexItem(
    private val fragment: MinoNixFragment,
    private val obveDexState: ObveDexState,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // For the item to keep its old output, changed masked with 0x51 must be exactly 0x10, as
        // it is for 0x10 itself, and the composer must be skipping; a value such as 0x11 redraws.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    1812634965,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.MinoNixListItems.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:337)",
                )
            }
            fragment.ObveDex(state = obveDexState, composer = composer, changed = 72)
            v0.Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp), composer, 6)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
