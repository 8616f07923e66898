/*
 * Fills the top app bar slot with the fragment's SearchBox. The search box is skipped when the
 * composer allows, and a trace span opens only while tracing is on.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import v0.TopAppBarScope

// Wrapper class for TopAppBar content in SetContentView
internal class SearchBoxTopBarContent(
    private val fragment: MinoNixFragment,
) : Lambda<Unit>(3), (TopAppBarScope, Composer, Int) -> Unit {
    override fun invoke(
        topAppBar: TopAppBarScope,
        composer: Composer,
        changed: Int,
    ) {
        // 0x10 masked by 0x51 stays 0x10, so with a skipping composer the search box is left as it
        // is; 0x51 stays 0x51 and redraws.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -275480720,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.SetContentView.<anonymous>.<anonymous> (MinoNixFragment.kt:233)",
                )
            }
            // The fixed flags 8 are passed instead of changed, and the TopAppBarScope is not used.
            fragment.SearchBox(composer, 8)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
