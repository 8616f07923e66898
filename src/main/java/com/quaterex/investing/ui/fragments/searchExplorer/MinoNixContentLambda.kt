package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.compose.runtime.Composer
import l1.m_2

internal class MinoNixContentLambda(private val fragment: MinoNixFragment) :
    (Composer?, Int) -> Unit {
    /**
     * changed = 2 masks to 2, so skipping is allowed; changed = 3 masks to 3. The !! is reached
     * only after that mask test.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed and the composer allows skipping: skip this group
        if (changed and 0xb == 2 && composer!!.j()) {
            composer.M()
        } else {
            // This call and the U() call share the same K() check and must stay paired around
            // SetContentView.
            if (m_2.K()) {
                m_2.V(
                    -1419212929,
                    changed,
                    -1,
                    "com.quaterex.investing.ui.fragments.searchExplorer.MinoNixFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MinoNixFragment.kt:140)",
                )
            }
            fragment.SetContentView(composer, 8)
            if (m_2.K()) {
                m_2.U()
            }
        }
    }
}
