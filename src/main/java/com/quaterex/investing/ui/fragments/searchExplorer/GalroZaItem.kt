/*
 * Draws the watchlist ideas entry of the explorer list by handing the GalroZaState captured at
 * construction to the fragment's BrineTia with fixed flags 72, followed by a 32 dp spacer. The
 * pair is skipped as a unit and traced only while tracing is on.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import pa0.GalroZaState
import androidx.compose.foundation.lazy.LazyItemScope

// Wrapper class for BrineTia composable in LazyColumn item
internal class GalroZaItem(
    private val fragment: MinoNixFragment,
    private val galroZaState: GalroZaState,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The skip test is the same as in the other items: changed 0x10 on a skipping composer
        // skips, and any other masked value, such as 0x11, runs the body.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    2079684756,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.MinoNixListItems.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:330)",
                )
            }
            fragment.BrineTia(state = galroZaState, composer = composer, changed = 72)
            v0.Spacer(modifier = androidx.compose.ui.Modifier.height(32.dp), composer, 6)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
