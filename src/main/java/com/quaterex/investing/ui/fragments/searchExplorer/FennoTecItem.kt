/*
 * Draws the trending symbols entry of the explorer list: it passes the FennoTecState captured at
 * construction to the fragment's FennoTec with fixed flags 72, then adds a 32 dp spacer below.
 * Both sit inside a trace span that opens only while tracing runs.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import tl0.FennoTecState
import androidx.compose.foundation.lazy.LazyItemScope

// Wrapper class for FennoTec composable in LazyColumn item
internal class FennoTecItem(
    private val fragment: MinoNixFragment,
    private val fennoTecState: FennoTecState,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 0x51 equals 0x10 and the composer can skip, neither FennoTec
        // nor the spacer is emitted again.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -1948232749,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.MinoNixListItems.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:323)",
                )
            }
            // The state is captured when the item is built, so showing newer state needs a new
            // item from MinoNixSectionsContent.
            fragment.FennoTec(state = fennoTecState, composer = composer, changed = 72)
            // The spacer belongs to the same group as the content, so the 32 dp gap below the
            // section is skipped or redrawn together with it.
            v0.Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp), composer, 6)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
