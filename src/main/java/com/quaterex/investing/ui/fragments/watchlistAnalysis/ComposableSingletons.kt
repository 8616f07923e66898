/*
 * Holds one shared composable lambda that, each time it is invoked, either skips its group or runs
 * a body that only emits a trace start and end event. It draws no UI of its own.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletons {
    /**
     * The lambda is created once and stored in this object, so every caller reuses the same
     * instance.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(425388517, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // traceEventStart below and traceEventEnd after it are each guarded by isTraceInProgress(); keep them as a pair so every traceEventStart
                // call is followed by a traceEventEnd call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        425388517,
                        changed,
                        -1,
                        "com.quaterex.investing.ui.fragments.watchlistAnalysis.ComposableSingletons\$WatchlistFairValueAnalysisFragmentKt.lambda-1.<anonymous> (WatchlistFairValueAnalysisFragment.kt:252)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
