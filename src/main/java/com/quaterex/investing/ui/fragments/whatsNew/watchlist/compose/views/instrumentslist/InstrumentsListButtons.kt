/*
 * Holds one shared composable lambda with a RowScope receiver, built once so every use gets the
 * same instance instead of a new one per composition. Its body draws nothing. It either skips to
 * the end of its group or, when tracing is on, opens and closes a trace event.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist

import kotlin.jvm.functions.Function3

import androidx.compose.runtime.Composer

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.layout.RowScope

object `ComposableSingletons$InstrumentsListButtonsKt` {
    /**
     * The key must stay unique and stable so the runtime matches this lambda to the same group
     * across compositions.
     */
    internal val lambda_1: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(
        -847457516,
        false,
        object : Function3<RowScope, Composer?, Int, Unit> {
            override fun invoke(outlinedButtonScope: RowScope, composer: Composer?, changed: Int) {
                // Skips when the flags show no changes and the composer permits skipping.
                if ((changed and 0x51) == 16 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -847457516,
                            changed,
                            -1,
                            "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist.ComposableSingletons\$InstrumentsListButtonsKt.lambda-1.<anonymous> (InstrumentsListButtons.kt:52)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    ) as Function3<RowScope, Composer?, Int, Unit>
}
