package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.e_2

import g1.r1_2

import kotlin.jvm.functions.Function3

import l1.g2_2
import l1.i_2
import l1.j3_2
import androidx.compose.runtime.Composer
import l1.m_2

import o2.w_2

import q2.g_2

import s1.c_2

import w1.b_2

internal object `ComposableSingletons$InfoLoadingStateKt` {

    /**
     * The key -1397616151 is repeated in the trace call below, so keep both values equal.
     */
    var lambda_1: Function3<w0.c_2, Composer, Int, Unit> = c_2.c(-1397616151, false, { _: w0.c_2, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.M()
        } else {
            if (m_2.K()) {
                m_2.V(-1397616151, changed, -1, "com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.ComposableSingletons\$InfoLoadingStateKt.lambda-1.<anonymous> (InfoLoadingState.kt:29)")
            }
            val companion = e_2.a_6
            // Mask 13 (1+4+8) defaults the first, third and fourth paddings, so only the top
            // padding is applied.
            val modifier = l_2.m(o_2.f(companion, 0.0f, 1, null), 0.0f,
                getDimens(composer, 0).non_success_state_padding_top, 0.0f, 0.0f, 13, null)
            // Full-width box holding a centered progress indicator
            composer.A(733328855)
            val alignment = b_2.a
            val measurePolicy = f_2.h(alignment.n(), false, composer, 0)
            composer.A(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val localMap = composer.r()
            val nodeFactory = g_2.C1
            val constructor = nodeFactory.a()
            val skippableUpdate = w_2.c(modifier)
            if (composer.l() !is l1.e_2) {
                i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.K(constructor)
            } else {
                composer.s()
            }
            val updater = j3_2.a(composer)
            j3_2.c(updater, measurePolicy, nodeFactory.e())
            j3_2.c(updater, localMap, nodeFactory.g())
            val setCompositeKeyHash = nodeFactory.b()
            // The hash is written only when updater.g() is true or the stored value differs, so an
            // unchanged hash causes no write.
            if (updater.g() || updater.B() != compositeKeyHash) {
                updater.t(compositeKeyHash)
                updater.o(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(g2_2.a(g2_2.b(composer)), composer, 0)
            composer.A(2058660585)
            val boxScope = androidx.compose.foundation.layout.g_2.a
            val color = t2.b_2.a(com.crypto.currency.R.color.orange, composer, 6)
            // Mask 28 (4+8+16) defaults the three trailing value arguments, leaving only the
            // modifier and color explicit.
            r1_2.a(boxScope.d(o_2.p(companion, getDimens(composer, 0).progress_bar_size), alignment.d()), color,
                0.0f, 0L, 0, composer, 0, 28)
            composer.S()
            composer.u()
            composer.S()
            composer.S()
            if (m_2.K()) {
                m_2.U()
            }
        }
    }) as Function3<w0.c_2, Composer, Int, Unit>
}
