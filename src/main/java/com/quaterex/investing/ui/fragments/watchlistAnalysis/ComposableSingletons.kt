package com.quaterex.investing.ui.fragments.watchlistAnalysis

import kotlin.Function2
import androidx.compose.runtime.Composer
import l1.m_2
import s1.c_2

internal object ComposableSingletons {
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        c_2.c(425388517, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.j()) {
                composer.M()
            } else {
                // V below and U after it are each guarded by K(); keep them as a pair so every V
                // call is followed by a U call.
                if (m_2.K()) {
                    m_2.V(
                        425388517,
                        changed,
                        -1,
                        "com.quaterex.investing.ui.fragments.watchlistAnalysis.ComposableSingletons\$WatchlistFairValueAnalysisFragmentKt.lambda-1.<anonymous> (WatchlistFairValueAnalysisFragment.kt:252)"
                    )
                }
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as Function2<Composer, Int, Unit>
}
