package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import app.ui.compose3.AppTypography

import androidx.compose.ui.e_2

import b2.o1_2

import com.crypto.currency.R

import g1.r2_2

import gl0.a_2
import gl0.b_2
import gl0.g_2

import kotlin.jvm.functions.Function3

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import l1.g2_2
import l1.h1_2
import l1.i_2
import l1.j3_2
import androidx.compose.runtime.Composer
import l1.m_2
import l1.w2_2
import l1.x1_2

import o2.w_2

import s1.c_2

import v0.d0_2
import v0.h_2

private const val TooltipAnchorOffset = 0.93f
private const val TooltipTipPosition = 0.98f

fun WatchlistBoardingTooltip_mkeQTyY(
    meta: MetaDataHelper,
    tooltipVisibleState: Boolean,
    width: Float,
    height: Float,
    margin: Float,
    tooltipInteractionEvent: () -> Unit,
    parentComposer: Composer?,
    changed: Int
) {
    // Throws if no composer is passed; every remembered value below is read from and stored in
    // this composer's slots.
    val composer = parentComposer!!.i(1553204391)
    if (m_2.K()) {
        m_2.V(
            1553204391,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.WatchlistBoardingTooltip (WatchlistBoardingTooltip.kt:36)"
        )
    }

    // Remembered anchor position state
    composer.A(-492369756)
    // The slot is compared against the empty sentinel, so the anchor state is created on first
    // composition only and the same instance is returned on every recomposition.
    var anchorPositionState = composer.B()
    val empty = Composer.a.a()
    if (anchorPositionState === empty) {
        anchorPositionState = w2_2.i(a_2.a_3.a_6, null, 2, null)
        composer.t(anchorPositionState)
    }
    composer.S()
    val anchorPosition = anchorPositionState as h1_2<a_2>

    composer.A(-492369756)
    var tipPositionState = composer.B()
    if (tipPositionState === empty) {
        // These constants are read only when the slot is empty, so a changed value reaches only
        // newly created tooltips.
        tipPositionState = b_2(TooltipTipPosition)
        composer.t(tipPositionState)
    }
    composer.S()
    val tipPosition = tipPositionState as b_2

    composer.A(-492369756)
    var anchorOffsetState = composer.B()
    if (anchorOffsetState === empty) {
        anchorOffsetState = b_2(TooltipAnchorOffset)
        composer.t(anchorOffsetState)
    }
    composer.S()
    val anchorOffset = anchorOffsetState as b_2

    val tooltipAnchorPosition = anchorPosition.value
    val enterTransition = p0.k_2.t(null, 0.0f, 3, null)
    val exitTransition = p0.k_2.v(null, 0.0f, 3, null)
    val tooltipStyle = g_2.a(
        t2.b_2.a(R.color.cards_blue, composer, 6),
        0.0f,
        width,
        height,
        null,
        composer,
        (changed and 0x380) or (changed and 0x1c00),
        18
    )

    // Click handler is recreated only when the event callback changes
    composer.A(1157296644)
    // The click lambda is rebuilt only when the callback differs from the stored one, so an
    // unchanged callback keeps the modifier stable.
    val eventChanged = composer.T(tooltipInteractionEvent)
    var onClick = composer.B()
    if (eventChanged || onClick === empty) {
        onClick = { tooltipInteractionEvent() }
        composer.t(onClick)
    }
    composer.S()
    val clickableModifier = androidx.compose.foundation.e_2.e(e_2.a_6, false, null, null, onClick as () -> Unit, 7, null)

    val content = c_2.b(composer, -968307073, true, object : Function3<d0_2, Composer?, Int, Unit> {
        override fun invoke(tooltipScope: d0_2, innerComposer: Composer?, innerChanged: Int) {
            // When the change bits equal 16 and the composer allows skipping, the whole body is
            // skipped.
            if ((innerChanged and 0x51) == 16 && innerComposer!!.j()) {
                innerComposer.M()
            } else {
                val columnComposer = innerComposer!!
                if (m_2.K()) {
                    m_2.V(
                        -968307073,
                        innerChanged,
                        -1,
                        "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.WatchlistBoardingTooltip.<anonymous> (WatchlistBoardingTooltip.kt:57)"
                    )
                }
                columnComposer.A(-483455358)
                val columnModifier = e_2.a_6
                val measurePolicy = v0.f_2.a(v0.a_2.a.h(), w1.b_2.a.j(), columnComposer, 0)
                columnComposer.A(-1323940314)
                val compositeKeyHash = i_2.a(columnComposer, 0)
                val localMap = columnComposer.r()
                val nodeFactory = q2.g_2.C1
                val constructor = nodeFactory.a()
                val skippableUpdate = w_2.c(columnModifier)
                if (columnComposer.l() !is l1.e_2) {
                    i_2.c()
                }
                columnComposer.H()
                // When inserting, a new node is built from the constructor; otherwise the existing
                // node is reused.
                if (columnComposer.g()) {
                    columnComposer.K(constructor)
                } else {
                    columnComposer.s()
                }
                val updater = j3_2.a(columnComposer)
                j3_2.c(updater, measurePolicy, nodeFactory.e())
                j3_2.c(updater, localMap, nodeFactory.g())
                val setCompositeKeyHash = nodeFactory.b()
                // The key hash is written only on insert or when it differs, avoiding redundant
                // updates.
                if (updater.g() || updater.B() != compositeKeyHash) {
                    updater.t(compositeKeyHash)
                    updater.o(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(g2_2.a(g2_2.b(columnComposer)), columnComposer, 0)
                columnComposer.A(2058660585)
                val columnScope = h_2.a
                val text = meta.b(R.string.wl_onboard_tooltip)
                val textStyle = AppTypography.B14Reg.style
                r2_2.b(
                    text, null, o1_2.b.g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, columnComposer, 384, 0, 65530
                )
                // Groups close in reverse of opening (154, node 139, 130, 127); a mismatched order
                // breaks the slot table.
                columnComposer.S()
                columnComposer.u()
                columnComposer.S()
                columnComposer.S()
                if (m_2.K()) {
                    m_2.U()
                }
            }
        }
    })

    val shiftedChanged = changed shl 12
    gl0.d_2.a(
        tooltipAnchorPosition,
        enterTransition,
        exitTransition,
        clickableModifier,
        tooltipVisibleState,
        tooltipStyle,
        tipPosition,
        anchorOffset,
        margin,
        tooltipInteractionEvent,
        null,
        content as Function3<d0_2, Composer?, Int, Unit>,
        composer,
        ((changed shl 9) and 0xe000) or 0xd801b0 or (0xe000000 and shiftedChanged) or (shiftedChanged and 0x70000000),
        48,
        1024
    )
    if (m_2.K()) {
        m_2.U()
    }

    // Recompose with the same arguments when the scope is restarted
    val endScope = composer.m()
    if (endScope != null) {
        // The restart reruns with identical arguments and bit 0 set in the change flags.
        endScope.a { nextComposer: Composer?, _: Int ->
            WatchlistBoardingTooltip_mkeQTyY(
                meta,
                tooltipVisibleState,
                width,
                height,
                margin,
                tooltipInteractionEvent,
                nextComposer,
                x1_2.a(changed or 1)
            )
        }
    }
}
