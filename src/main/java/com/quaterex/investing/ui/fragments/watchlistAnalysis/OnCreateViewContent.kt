/*
 * Provides the composable body that renders the fragment's content by calling its SetContentView.
 * It is skipped when Compose reports nothing to redo, and it is wrapped in trace events while
 * tracing is active.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class OnCreateViewContent(private val fragment: WatchlistFairValueAnalysisFragment): Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The group is skipped only when the masked change flags equal 2 and the composer is
        // skipping. The composer must be non-null, because the !! throws otherwise.
        if ((changed and 0b1011) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2029134842,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.watchlistAnalysis.WatchlistFairValueAnalysisFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (WatchlistFairValueAnalysisFragment.kt:144)",
                )
            }
            fragment.SetContentView(composer, 8)
            // The end event is emitted under the same tracing check as the start event, so the two
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
