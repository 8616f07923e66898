package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class MinoNixContentLambda(private val fragment: MinoNixFragment) :
    (Composer?, Int) -> Unit {
    /**
     * changed = 2 masks to 2, so skipping is allowed; changed = 3 masks to 3. The !! is reached
     * only after that mask test.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed and the composer allows skipping: skip this group
        if (changed and 0xb == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This call and the traceEventEnd() call share the same isTraceInProgress() check and must stay paired around
            // SetContentView.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1419212929,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:140)",
                )
            }
            fragment.SetContentView(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
