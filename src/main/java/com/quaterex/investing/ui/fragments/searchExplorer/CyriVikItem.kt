/*
 * Draws the pro strategies entry of the explorer list by calling Content on the fragment's
 * cyriVikViewFactory and then adding a 32 dp spacer. Both are skipped together when the composer
 * allows, and they are wrapped in a trace span while tracing is on.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

// Wrapper class for CyriVikViewFactory in LazyColumn item
internal class CyriVikItem(
    private val fragment: MinoNixFragment,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // As in the other items, changed 0x10 with a skipping composer keeps the previous output,
        // while 0x11 or 0x50 redraws.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -1681182958,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.MinoNixListItems.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:316)",
                )
            }
            // The item captures only the fragment, so what Content shows depends on the factory's
            // own state; the fixed flags 8 are passed instead of changed.
            fragment.cyriVikViewFactory.Content(composer = composer, changed = 8)
            v0.Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp), composer, 6)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
