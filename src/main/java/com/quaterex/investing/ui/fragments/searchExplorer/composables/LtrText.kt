package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.u0_2
import g1.r2_2
import l1.t_2
import o3.q_2
import w2.h0_2

/**
 * Renders text with the layout direction forced to left-to-right.
 */
@Composable
internal fun LtrText(text: String, style: h0_2, color: Long, modifier: e_2 = e_2.a_6) {
    // The direction override covers only the r2_2.b call inside this block. Callers and sibling
    // content keep their own direction.
    t_2.a(*arrayOf(u0_2.k().c(q_2.Ltr))) {
        r2_2.b(
            text = text,
            modifier = modifier,
            color = color,
            style = style,
        )
    }
}
