package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist

import kotlin.jvm.functions.Function3

import androidx.compose.runtime.Composer
import l1.m_2

import s1.c_2

import v0.d0_2

/**
 * The lambda is built once per class load and shared by every caller.
 */
object `ComposableSingletons$InstrumentsListButtonsKt` {
    internal val lambda_1: Function3<d0_2, Composer?, Int, Unit> = c_2.c(
        -847457516,
        false,
        object : Function3<d0_2, Composer?, Int, Unit> {
            override fun invoke(outlinedButtonScope: d0_2, composer: Composer?, changed: Int) {
                // When the change bits equal 16 and skipping is allowed, nothing runs.
                if ((changed and 0x51) == 16 && composer!!.j()) {
                    composer.M()
                } else {
                    if (m_2.K()) {
                        m_2.V(
                            -847457516,
                            changed,
                            -1,
                            "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.instrumentslist.ComposableSingletons\$InstrumentsListButtonsKt.lambda-1.<anonymous> (InstrumentsListButtons.kt:52)"
                        )
                    }
                    if (m_2.K()) {
                        m_2.U()
                    }
                }
            }
        }
    ) as Function3<d0_2, Composer?, Int, Unit>
}
