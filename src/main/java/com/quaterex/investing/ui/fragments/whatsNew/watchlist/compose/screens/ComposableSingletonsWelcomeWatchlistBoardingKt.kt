/*
 * Caches an empty composable lambda as row content for an outlined button, created once under a
 * fixed key so recomposition reuses the same instance rather than allocating a new one.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletonsWelcomeWatchlistBoardingKt {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1905286352, false, { outlinedButtonScope: RowScope, composer: Composer, changed: Int ->
            // Empty button content; skip when the inputs are unchanged
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Skipping leaves the previous, empty output in place.
                composer.skipToGroupEnd()
            } else {
                // Tracing runs only while a trace is being recorded; the key and label tag this
                // lambda, and the section closes right away since the body emits nothing.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1905286352, changed, -1,
                        "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens.ComposableSingletons\$WelcomeWatchlistBoardingKt.lambda-1.<anonymous> (WelcomeWatchlistBoarding.kt:148)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
