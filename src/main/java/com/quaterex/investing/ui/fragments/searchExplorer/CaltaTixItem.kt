/*
 * Draws the trending events entry of the explorer list: when not skipped, it calls the fragment's
 * CaltaTix with the state and dirty value fixed at construction, then adds a 32 dp spacer. Both
 * run inside a trace span that opens only while tracing is on.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import pr.CaltaTixState
import androidx.compose.foundation.lazy.LazyItemScope

// Wrapper class for CaltaTix composable in LazyColumn item
internal class CaltaTixItem(
    private val fragment: MinoNixFragment,
    private val caltaTixState: CaltaTixState,
    private val dirty: Int,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped when changed masked with 0x51 is exactly 0x10 and the composer
        // allows skipping; changed 0x10 skips, while 0x11 or 0x50 runs the body.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -2059032869,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.MinoNixListItems.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:309)",
                )
            }
            // Only bits 13 to 15 of dirty pass into the flags, moved down to bits 1 to 3; for
            // example, dirty 0x7000 shifts to 7 and masks to 6, so bit 12 is dropped.
            fragment.CaltaTix(
                state = caltaTixState,
                composer = composer,
                changed = 0x40 or CaltaTixState.`$stable` or (dirty shr 12 and 0xe),
            )
            v0.Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp), composer, 6)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
