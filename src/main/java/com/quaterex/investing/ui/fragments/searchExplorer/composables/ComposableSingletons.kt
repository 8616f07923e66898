package com.quaterex.investing.ui.fragments.searchExplorer.composables

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.e_2
import c1.h_2
import kotlin.jvm.functions.Function2
import l1.g2_2
import l1.i_2
import l1.j3_2
import androidx.compose.runtime.Composer
import l1.m_2
import o2.w_2
import q2.g_2
import v0.a_2
import v0.c0_2
import v0.e0_2
import v0.g0_2
import w1.b_2

/**
 * Each lambda uses one fixed key, passed both to s1.c_2.c and to m_2.V. Each key must stay unique
 * in this object and match in both calls.
 */
internal object `ComposableSingletons$TopStoriesKt` {
    /**
     * List item content showing the loading placeholder row.
     */
    internal val lambda_1: hx0.o_2<w0.c_2, Int, Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(-554012660, false) { _: w0.c_2, _: Int, composer: Composer, changed: Int ->
            if (changed and 0x281 == 128 && composer.j()) {
                // This branch is taken only when changed masked with 0x281 equals 128 and
                // composer.j() is true. In that case no placeholder is emitted.
                composer.M()
            } else {
                // This check and the one before m_2.U() must agree, so each m_2.V call is paired
                // with one m_2.U call.
                if (m_2.K()) {
                    m_2.V(
                        -554012660, changed, -1,
                        "com.quaterex.investing.ui.fragments.searchExplorer.composables.ComposableSingletons\$TopStoriesKt.lambda-1.<anonymous> (TopStories.kt:75)",
                    )
                }
                // Both list lambda arguments are ignored, so every item shows the same placeholder
                // whatever its index.
                LoadingListItem(composer, 0)
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as hx0.o_2<w0.c_2, Int, Composer, Int, Unit>

    /**
     * Loading placeholder row: an image box followed by a column of skeleton text lines.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(827865540, false) { composer: Composer, changed: Int ->
            if (changed and 0xB == 2 && composer.j()) {
                composer.M()
            } else {
                if (m_2.K()) {
                    m_2.V(
                        827865540, changed, -1,
                        "com.quaterex.investing.ui.fragments.searchExplorer.composables.ComposableSingletons\$TopStoriesKt.lambda-2.<anonymous> (TopStories.kt:122)",
                    )
                }
                // This is the base for every modifier in the row and column below.
                val companion = e_2.a_6
                val rowModifier = l_2.i(o_2.h(companion, 0.0f, 1, null), getDimens(composer, 0).article_item_padding)

                // Row layout
                composer.A(693286680)
                // These are reused by the column: the row takes g() and k(), the column takes h()
                // and j().
                val arrangement = a_2.a
                val horizontalArrangement = arrangement.g()
                val alignment = b_2.a
                val rowMeasurePolicy = c0_2.a(horizontalArrangement, alignment.k(), composer, 0)
                composer.A(-1323940314)
                val rowHash = i_2.a(composer, 0)
                val rowLocals = composer.r()
                val nodeFactory = g_2.C1
                val rowConstructor = nodeFactory.a()
                val rowContent = w_2.c(rowModifier)
                if (composer.l() !is l1.e_2) {
                    i_2.c()
                }
                composer.H()
                if (composer.g()) {
                    composer.K(rowConstructor)
                } else {
                    composer.s()
                }
                // The measure policy and locals are set before the hash and before content is
                // invoked. The column repeats this order.
                val rowUpdater = j3_2.a(composer)
                j3_2.c(rowUpdater, rowMeasurePolicy, nodeFactory.e())
                j3_2.c(rowUpdater, rowLocals, nodeFactory.g())
                val rowSetHash = nodeFactory.b()
                if (rowUpdater.g() || rowUpdater.B() != rowHash) {
                    rowUpdater.t(rowHash)
                    rowUpdater.o(rowHash, rowSetHash)
                }
                rowContent.invoke(g2_2.a(g2_2.b(composer)), composer, 0)
                composer.A(2058660585)
                val rowScope = e0_2.a

                // The width is content_image_width minus content_image_padding_end. The column
                // adds that same padding at its start, so box plus gap equals content_image_width.
                // For example, 100 and 8 give a 92 box and an 8 gap.
                f_2.a(
                    c_2.c(
                        o_2.q(
                            companion,
                            o3.g_2.g(getDimens(composer, 0).content_image_width - getDimens(composer, 0).content_image_padding_end),
                            getDimens(composer, 0).content_image_height,
                        ),
                        t2.b_2.a(com.crypto.currency.R.color.quaternary_bg, composer, 6),
                        h_2.c(getDimens(composer, 0).rounded_corners),
                    ),
                    composer,
                    0,
                )

                // Only the first value is content_image_padding_end; the other three are zeros.
                val columnModifier = l_2.m(
                    companion,
                    getDimens(composer, 0).content_image_padding_end,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null,
                )

                // Column layout
                composer.A(-483455358)
                val columnMeasurePolicy = v0.f_2.a(arrangement.h(), alignment.j(), composer, 0)
                composer.A(-1323940314)
                val columnHash = i_2.a(composer, 0)
                val columnLocals = composer.r()
                val columnConstructor = nodeFactory.a()
                val columnContent = w_2.c(columnModifier)
                if (composer.l() !is l1.e_2) {
                    i_2.c()
                }
                composer.H()
                if (composer.g()) {
                    composer.K(columnConstructor)
                } else {
                    composer.s()
                }
                val columnUpdater = j3_2.a(composer)
                j3_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.e())
                j3_2.c(columnUpdater, columnLocals, nodeFactory.g())
                val columnSetHash = nodeFactory.b()
                if (columnUpdater.g() || columnUpdater.B() != columnHash) {
                    columnUpdater.t(columnHash)
                    columnUpdater.o(columnHash, columnSetHash)
                }
                columnContent.invoke(g2_2.a(g2_2.b(composer)), composer, 0)
                composer.A(2058660585)
                val columnScope = v0.h_2.a

                // The g0_2.a sizes (4, 10, 6, 9) alternate with the second values of id.e_2.c (8,
                // 16, 16, 8), totalling 77. The two 16 lines are the widest, at 188 and 145.
                g0_2.a(
                    o_2.i(companion, o3.g_2.g(4f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    o_2.q(
                        companion,
                        o3.g_2.g(64f),
                        o3.g_2.g(8f),
                    ),
                    composer,
                    6,
                )
                g0_2.a(
                    o_2.i(companion, o3.g_2.g(10f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    o_2.q(
                        companion,
                        o3.g_2.g(188f),
                        o3.g_2.g(16f),
                    ),
                    composer,
                    6,
                )
                g0_2.a(
                    o_2.i(companion, o3.g_2.g(6f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    o_2.q(
                        companion,
                        o3.g_2.g(145f),
                        o3.g_2.g(16f),
                    ),
                    composer,
                    6,
                )
                g0_2.a(
                    o_2.i(companion, o3.g_2.g(9f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    o_2.q(
                        companion,
                        o3.g_2.g(86f),
                        o3.g_2.g(8f),
                    ),
                    composer,
                    6,
                )

                // Close the column and row groups
                composer.S()
                // Each S, u, S, S run closes one layout's A, A, H, A opening in reverse order. The
                // column closes first because it opened last. Adding or removing an opening call
                // needs a matching close here.
                composer.u()
                composer.S()
                composer.S()
                composer.S()
                composer.u()
                composer.S()
                composer.S()
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as Function2<Composer, Int, Unit>
}
