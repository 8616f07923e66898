/*
 * Holds one cached composable lambda used as a button's row content, which draws nothing. Compose
 * invokes it with the RowScope, the current Composer and a change bitmask; it either skips to the
 * end of its group or, when tracing, opens and at once closes a trace section around an empty
 * body.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletonsFinalizeWatchlistKt {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1169478714, false, { buttonScope: RowScope, composer: Composer, changed: Int ->
            // Empty button content; skip when the inputs are unchanged
            if ((changed and 0x51) == 16 && composer.skipping) {
                // A changed value of 16 masks to 16 and skips when the composer allows; 17 masks
                // to 17 and falls through.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1169478714, changed, -1,
                        "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens.ComposableSingletons\$FinalizeWatchlistKt.lambda-1.<anonymous> (FinalizeWatchlist.kt:170)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
