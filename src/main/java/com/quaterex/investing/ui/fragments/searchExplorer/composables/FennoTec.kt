package com.quaterex.investing.ui.fragments.searchExplorer.composables

import app.ui.compose3.AppTypography

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.e_2

import c1.h_2

import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import fl0.d_2

import g1.r2_2

import l1.e2_2
import l1.g2_2
import l1.i_2
import l1.j3_2
import androidx.compose.runtime.Composer
import l1.m_2
import l1.t1_2
import l1.t_2
import l1.u1_2
import l1.x1_2

import o2.w_2

import q2.g_2

import r0.r_2

import v0.a_2
import v0.c0_2
import v0.e0_2
import v0.g0_2

import w0.v_2

import w1.b_2

private val LocalAppDimens: t1_2<FennoTecDimensions> = t_2.d { FennoTecDimensions() }

private fun getDimens(composer: Composer, changed: Int): FennoTecDimensions {
    composer.A(-660396284)
    if (m_2.K()) {
        m_2.V(
            -660396284,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.<get-Dimens> (FennoTec.kt:47)",
        )
    }
    val dimens: FennoTecDimensions = composer.L(LocalAppDimens)
    if (m_2.K()) {
        m_2.U()
    }
    composer.S()
    return dimens
}

private fun ProvideDimens(
    dimens: FennoTecDimensions,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composer2: Composer = composer.i(1294155660)
    // Each parameter has a 3-bit slot in changed: dimens uses 0xe and content uses 0x70. A slot
    // the caller left at 0 is filled here from T or D (4 or 2, 32 or 16). A non-zero slot is kept
    // as the caller gave it.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer2.T(dimens)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer2.D(content)) 32 else 16)
    }
    // 0x5b keeps bit 0 and the low two bits of the dimens and content slots. 18 is 2 + 16, the
    // values the checks above write when T(dimens) and D(content) both return false. Only in that
    // case, and only when j() is also true, is M() called and the body left out.
    if ((dirty and 0x5b) == 18 && composer2.j()) {
        composer2.M()
    } else {
        if (m_2.K()) {
            m_2.V(
                1294155660,
                dirty,
                -1,
                "com.quaterex.investing.ui.fragments.searchExplorer.composables.ProvideDimens (FennoTec.kt:53)",
            )
        }

        // The first dimensions passed in are remembered for later compositions.
        composer2.A(-492369756)
        var rememberedDimens = composer2.B()
        // FennoTecRoot builds a new FennoTecDimensions on every pass. After the
        // first composition those new instances are not used, because the stored one wins. The
        // cast below assumes this slot was written by t(dimens).
        if (rememberedDimens == Composer.a.a()) {
            composer2.t(dimens)
            rememberedDimens = dimens
        }
        composer2.S()
        // (dirty and 0x70) or 8 keeps content's slot and sets the array argument's slot to 8. For
        // example, dirty 0x22 gives 0x28.
        t_2.a(
            arrayOf<u1_2<*>>(LocalAppDimens.c(rememberedDimens as FennoTecDimensions)),
            content,
            composer2,
            (dirty and 0x70) or 8,
        )
        if (m_2.K()) {
            m_2.U()
        }
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        // The restart lambda ignores its own changed value. It re-runs with the original arguments
        // and x1_2.a(changed or 1).
        endRestartGroup.a { composer3, _ ->
            ProvideDimens(dimens, content, composer3, x1_2.a(changed or 1))
        }
    }
}

fun FennoTecRoot(
    fennoTecState: tl0.k_2,
    onViewMoreClick: () -> Unit,
    onItemClick: (yd.b_2) -> Unit,
    onItemStarClick: (yd.b_2, Boolean) -> Unit,
    metaData: MetaDataHelper,
    composer: Composer?,
    changed: Int,
) {
    // composer is nullable but dereferenced with !!, so a null composer throws
    // NullPointerException before anything is drawn.
    val composer2: Composer = composer!!.i(335150335)
    if (m_2.K()) {
        m_2.V(
            335150335,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.FennoTecRoot (FennoTec.kt:65)",
        )
    }

    // The trailing 48 (0x30) presets content's slot, so D is never consulted for it here. The
    // dimens slot is 0, so T decides for dimens.
    ProvideDimens(
        FennoTecDimensions(),
        androidx.compose.runtime.internal.composableLambda(composer2, -762898744, true, { composer3: Composer, changed3: Int ->
            if ((changed3 and 0xb) == 2 && composer3.j()) {
                composer3.M()
            } else {
                if (m_2.K()) {
                    m_2.V(
                        -762898744,
                        changed3,
                        -1,
                        "com.quaterex.investing.ui.fragments.searchExplorer.composables.FennoTecRoot.<anonymous> (FennoTec.kt:69)",
                    )
                }

                // This reads the outer changed, not changed3. The three callback slots 0x70, 0x380
                // and 0x1c00 are copied over. The state slot is forced to 8 and the metaData slot
                // to 0x8000. For example, changed 0x1290 gives 0x9298.
                FennoTec(
                    fennoTecState,
                    onViewMoreClick,
                    onItemClick,
                    onItemStarClick,
                    metaData,
                    composer3,
                    (changed and 0x70) or 0x8008 or (changed and 0x380) or (changed and 0x1c00),
                )
                if (m_2.K()) {
                    m_2.U()
                }
            }
        }) as (Composer, Int) -> Unit,
        composer2,
        48,
    )
    if (m_2.K()) {
        m_2.U()
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            FennoTecRoot(fennoTecState, onViewMoreClick, onItemClick, onItemStarClick, metaData, composer3, x1_2.a(changed or 1))
        }
    }
}

private fun FennoTec(
    fennoTecState: tl0.k_2,
    onViewMoreClick: () -> Unit,
    onItemClick: (yd.b_2) -> Unit,
    onItemStarClick: (yd.b_2, Boolean) -> Unit,
    helper: MetaDataHelper,
    composer: Composer,
    changed: Int,
) {
    val composer2: Composer = composer.i(-1695189823)
    if (m_2.K()) {
        m_2.V(
            -1695189823,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.FennoTec (FennoTec.kt:86)",
        )
    }

    val modifier = o_2.h(e_2.a_6, 0.0f, 1, null)
    composer2.A(-483455358)
    val columnMeasurePolicy = v0.f_2.a(a_2.a.h(), b_2.a.j(), composer2, 0)
    composer2.A(-1323940314)
    val currentCompositeKeyHash = i_2.a(composer2, 0)
    val currentLocalMap = composer2.r()
    val nodeCompanion = g_2.C1
    val nodeFactory = nodeCompanion.a()
    val materialized = w_2.c(modifier)
    if (composer2.l() !is l1.e_2<*>) {
        i_2.c()
    }
    composer2.H()
    if (composer2.g()) {
        composer2.K(nodeFactory)
    } else {
        composer2.s()
    }
    val constructor = j3_2.a(composer2)
    j3_2.c(constructor, columnMeasurePolicy, nodeCompanion.e())
    j3_2.c(constructor, currentLocalMap, nodeCompanion.g())
    val setCompositeKeyHash = nodeCompanion.b()
    if (constructor.g() || constructor.B() != currentCompositeKeyHash) {
        constructor.t(currentCompositeKeyHash)
        constructor.o(currentCompositeKeyHash, setCompositeKeyHash)
    }
    materialized.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
    composer2.A(2058660585)
    val columnScope = v0.h_2.a

    val state = fennoTecState.b()
    // These three states, and any state not matched below, draw nothing inside the column, not
    // even the header. Only c_2 shows the loading placeholders and only e_3 shows the list, both
    // under the same header. Each branch pairs A with its own constant and exactly one S.
    if (state is tl0.e_2.b_2 || state is tl0.e_2.d_2 || state is tl0.e_2.a_2) {
        composer2.A(629576868)
        composer2.S()
    } else if (state is tl0.e_2.c_2) {
        composer2.A(629576923)
        // helper's slot is forced to 8. onViewMoreClick keeps its 0x70 slot because it sits at the
        // same position in both functions.
        TrendingSymbolSectionHeader(helper, onViewMoreClick, composer2, (changed and 0x70) or 8)
        LoadingState(composer2, 0)
        composer2.S()
    } else if (state is tl0.e_2.e_3) {
        composer2.A(629577080)
        TrendingSymbolSectionHeader(helper, onViewMoreClick, composer2, (changed and 0x70) or 8)
        // Shifting by 3 moves onItemClick's slot from 0x380 to 0x70 and onItemStarClick's from
        // 0x1c00 to 0x380, which are their positions in SuccessState. For example, changed 0x1200
        // becomes 0x240, and the final value is 0x248.
        val shiftedChanged = changed shr 3
        SuccessState(fennoTecState, onItemClick, onItemStarClick, composer2, (shiftedChanged and 0x380) or ((shiftedChanged and 0x70) or 8))
        composer2.S()
    } else {
        composer2.A(629577390)
        composer2.S()
    }
    composer2.S()
    composer2.u()
    composer2.S()
    composer2.S()
    if (m_2.K()) {
        m_2.U()
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            FennoTec(fennoTecState, onViewMoreClick, onItemClick, onItemStarClick, helper, composer3, x1_2.a(changed or 1))
        }
    }
}

private fun TrendingSymbolSectionHeader(helper: MetaDataHelper, onViewMoreClick: () -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer.i(1756542110)
    if (m_2.K()) {
        m_2.V(
            1756542110,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.TrendingSymbolSectionHeader (FennoTec.kt:112)",
        )
    }

    val title: String = helper.getTerm(R.string.bribevo_wl_idea_trending_symbols)
    // (changed shl 12) and 0x70000 moves onViewMoreClick's slot from 0x70 to 0x70000, the slot of
    // its sixth-argument position here. For example, 0x20 becomes 0x20000, and helper's bits are
    // masked off. The trending-symbols term is passed as both the first and the third argument.
    SectionHeader(
        title,
        helper.getTerm(R.string.bribevo_wl_idea_most_viewed_tickers),
        helper.getTerm(R.string.bribevo_wl_idea_trending_symbols),
        helper.getTerm(R.string.bribevo_trending_symbols_tooltip),
        helper.getTerm(R.string.bribevo_wl_idea_view_all),
        onViewMoreClick,
        null,
        null,
        composer2,
        (changed shl 12) and 0x70000,
        192,
    )
    if (m_2.K()) {
        m_2.U()
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            TrendingSymbolSectionHeader(helper, onViewMoreClick, composer3, x1_2.a(changed or 1))
        }
    }
}

private fun SuccessState(fennoTecState: tl0.k_2, onItemClick: (yd.b_2) -> Unit, onItemStarClick: (yd.b_2, Boolean) -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer.i(538636102)
    if (m_2.K()) {
        m_2.V(
            538636102,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.SuccessState (FennoTec.kt:140)",
        )
    }

    val fennoTec = fennoTecState.c()
    // A null list from c() ends the call with nothing drawn. It still registers the same restart
    // lambda as the normal path before returning. An empty, non-null list gives a row with no
    // items.
    if (fennoTec == null) {
        if (m_2.K()) {
            m_2.U()
        }
        val endRestartGroup: e2_2? = composer2.m()
        if (endRestartGroup != null) {
            endRestartGroup.a { composer3, _ ->
                SuccessState(fennoTecState, onItemClick, onItemStarClick, composer3, x1_2.a(changed or 1))
            }
        }
        return
    }
    // The trailing 10 is the Kotlin default-argument mask. Bits 1 and 3 mark the two 0.0f values
    // as defaults, so only start and end are set, both to default_padding_start_end.
    val contentPadding = l_2.e(
        getDimens(composer2, 0).getDefault_padding_start_end_D9Ej5fM(),
        0.0f,
        getDimens(composer2, 0).getDefault_padding_start_end_D9Ej5fM(),
        0.0f,
        10,
        null,
    )
    val horizontalArrangement = a_2.a.o(getDimens(composer2, 0).getItem_padding_start_D9Ej5fM())
    // Mask 13 (bits 0, 2 and 3) leaves start, end and bottom at their defaults, so only
    // list_padding_top is applied.
    w0.b_2.b(
        l_2.m(
            e_2.a_6,
            0.0f,
            getDimens(composer2, 0).getList_padding_top_D9Ej5fM(),
            0.0f,
            0.0f,
            13,
            null,
        ),
        fennoTecState.a(),
        contentPadding,
        false,
        horizontalArrangement,
        null,
        null,
        false,
        { lazyRowScope: v_2 ->
            for (item in fennoTec) {
                // Items are added with no key. Each content lambda closes over its item and over
                // SuccessState's changed. It passes the callback slots 0x70 and 0x380 through and
                // forces the item's slot to 8.
                v_2.c(lazyRowScope, null, null, androidx.compose.runtime.internal.composableLambdaInstance(-463052395, true, { _: Any?, itemComposer: Composer, _: Int ->
                    TrendingSymbolListItem(item, onItemClick, onItemStarClick, itemComposer, (changed and 0x70) or (changed and 0x380) or 8)
                }), 3, null)
            }
        },
        composer2,
        0,
        232,
    )
    if (m_2.K()) {
        m_2.U()
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            SuccessState(fennoTecState, onItemClick, onItemStarClick, composer3, x1_2.a(changed or 1))
        }
    }
}

private fun LoadingState(composer: Composer, changed: Int) {
    val composer2 = composer.i(451651747)
    // This function takes no parameter besides changed, so M() is reached only when changed is 0
    // and j() is true. FennoTec always passes 0 here.
    if (changed == 0 && composer2.j()) {
        composer2.M()
    } else {
        if (m_2.K()) {
            m_2.V(451651747, changed, -1, "com.quaterex.investing.ui.fragments.searchExplorer.composables.LoadingState (FennoTec.kt:124)")
        }

        val horizontalArrangement = a_2.a.o(getDimens(composer2, 0).getItem_padding_start_D9Ej5fM())
        val listPaddingTop = getDimens(composer2, 0).getList_padding_top_D9Ej5fM()
        // Mask 12 (bits 2 and 3) keeps start and top. The placeholder row is padded at the start
        // only, while the loaded list in SuccessState pads both start and end.
        val modifier =
            l_2.m(
                e_2.a_6,
                getDimens(composer2, 0).getDefault_padding_start_end_D9Ej5fM(),
                listPaddingTop,
                0.0f,
                0.0f,
                12,
                null,
            )
        composer2.A(693286680)
        val rowMeasurePolicy = c0_2.a(horizontalArrangement, b_2.a.k(), composer2, 0)
        composer2.A(-1323940314)
        val currentCompositeKeyHash = i_2.a(composer2, 0)
        val currentLocalMap = composer2.r()
        val nodeCompanion = g_2.C1
        val nodeFactory = nodeCompanion.a()
        val materialized = w_2.c(modifier)
        if (composer2.l() !is l1.e_2<*>) {
            i_2.c()
        }
        composer2.H()
        if (composer2.g()) {
            composer2.K(nodeFactory)
        } else {
            composer2.s()
        }
        val constructor = j3_2.a(composer2)
        j3_2.c(constructor, rowMeasurePolicy, nodeCompanion.e())
        j3_2.c(constructor, currentLocalMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        if (constructor.g() || constructor.B() != currentCompositeKeyHash) {
            constructor.t(currentCompositeKeyHash)
            constructor.o(currentCompositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
        composer2.A(2058660585)
        val rowScope = e0_2.a

        // Five placeholder items are shown while loading.
        composer2.A(-786588604)
        for (ignored in 0 until 5) {
            LoadingListItem(composer2, 0)
        }
        composer2.S()
        composer2.S()
        composer2.u()
        composer2.S()
        composer2.S()
        if (m_2.K()) {
            m_2.U()
        }
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            LoadingState(composer3, x1_2.a(changed or 1))
        }
    }
}

internal fun TrendingSymbolListItem(item: tl0.i_2, onItemClick: (yd.b_2) -> Unit, onItemStarClick: (yd.b_2, Boolean) -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer.i(-1378524847)

    if (m_2.K()) {
        m_2.V(
            -1378524847,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.TrendingSymbolListItem (FennoTec.kt:208)",
        )
    }
    val instrument = item.c()
    // If any one of q(), n(), p() or r() is true, the title comes from i(). Only when all four are
    // false is g() used.
    val title = if (!instrument.q() && !instrument.n() && !instrument.p() && !instrument.r()) {
        instrument.g()
    } else {
        instrument.i()
    }
    val modifier =
        o_2.t(
            e_2.a_6,
            getDimens(composer2, 0).getItem_width_D9Ej5fM(),
        )
    composer2.A(733328855)
    val alignment = b_2.a
    val measurePolicy = f_2.h(alignment.n(), false, composer2, 0)
    composer2.A(-1323940314)
    val currentCompositeKeyHash = i_2.a(composer2, 0)
    val currentLocalMap = composer2.r()
    val nodeCompanion = g_2.C1
    val nodeFactory = nodeCompanion.a()
    val materialized = w_2.c(modifier)
    if (composer2.l() !is l1.e_2<*>) {
        i_2.c()
    }
    composer2.H()
    if (composer2.g()) {
        composer2.K(nodeFactory)
    } else {
        composer2.s()
    }
    val constructor = j3_2.a(composer2)
    j3_2.c(constructor, measurePolicy, nodeCompanion.e())
    j3_2.c(constructor, currentLocalMap, nodeCompanion.g())
    val setCompositeKeyHash = nodeCompanion.b()
    if (constructor.g() || constructor.B() != currentCompositeKeyHash) {
        constructor.t(currentCompositeKeyHash)
        constructor.o(currentCompositeKeyHash, setCompositeKeyHash)
    }
    materialized.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
    composer2.A(2058660585)
    val boxScope = androidx.compose.foundation.layout.g_2.a

    val cardModifier =
        androidx.compose.foundation.e_2.e(
            l_2.i(
                c_2.c(
                    e_2.a_6,
                    t2.b_2.a(R.color.quaternary_bg, composer2, 6),
                    h_2.c(getDimens(composer2, 0).getRounded_corners_D9Ej5fM()),
                ),
                getDimens(composer2, 0).getItem_inner_padding_D9Ej5fM(),
            ),
            false,
            null,
            null,
            { onItemClick(item.c()) },
            7,
            null,
        )
    composer2.A(-483455358)
    val arrangement = a_2.a
    val columnMeasurePolicy = v0.f_2.a(arrangement.h(), alignment.j(), composer2, 0)
    composer2.A(-1323940314)
    val currentCompositeKeyHash2 = i_2.a(composer2, 0)
    val currentLocalMap2 = composer2.r()
    val nodeFactory2 = nodeCompanion.a()
    val materialized2 = w_2.c(cardModifier)
    if (composer2.l() !is l1.e_2<*>) {
        i_2.c()
    }
    composer2.H()
    if (composer2.g()) {
        composer2.K(nodeFactory2)
    } else {
        composer2.s()
    }
    val constructor2 = j3_2.a(composer2)
    j3_2.c(constructor2, columnMeasurePolicy, nodeCompanion.e())
    j3_2.c(constructor2, currentLocalMap2, nodeCompanion.g())
    val setCompositeKeyHash2 = nodeCompanion.b()
    if (constructor2.g() || constructor2.B() != currentCompositeKeyHash2) {
        constructor2.t(currentCompositeKeyHash2)
        constructor2.o(currentCompositeKeyHash2, setCompositeKeyHash2)
    }
    materialized2.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
    composer2.A(2058660585)
    val columnScope = v0.h_2.a

    val headerModifier = o_2.h(e_2.a_6, 0.0f, 1, null)
    val rowHorizontalArrangement = arrangement.e()
    val rowVerticalAlignment = alignment.a()
    composer2.A(693286680)
    val rowMeasurePolicy = c0_2.a(rowHorizontalArrangement, rowVerticalAlignment, composer2, 54)
    composer2.A(-1323940314)
    val currentCompositeKeyHash3 = i_2.a(composer2, 0)
    val currentLocalMap3 = composer2.r()
    val nodeFactory3 = nodeCompanion.a()
    val materialized3 = w_2.c(headerModifier)
    if (composer2.l() !is l1.e_2<*>) {
        i_2.c()
    }
    composer2.H()
    if (composer2.g()) {
        composer2.K(nodeFactory3)
    } else {
        composer2.s()
    }
    val constructor3 = j3_2.a(composer2)
    j3_2.c(constructor3, rowMeasurePolicy, nodeCompanion.e())
    j3_2.c(constructor3, currentLocalMap3, nodeCompanion.g())
    val setCompositeKeyHash3 = nodeCompanion.b()
    if (constructor3.g() || constructor3.B() != currentCompositeKeyHash3) {
        constructor3.t(currentCompositeKeyHash3)
        constructor3.o(currentCompositeKeyHash3, setCompositeKeyHash3)
    }
    materialized3.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
    composer2.A(2058660585)
    val rowScope = e0_2.a

    val titleStyle = AppTypography.B14Bold.style
    val titleColor = t2.b_2.a(R.color.primary_text, composer2, 6)
    r2_2.b(
        title,
        o_2.t(e_2.a_6, getDimens(composer2, 0).getItem_title_width_D9Ej5fM()),
        titleColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        h3.q_2.a.b(),
        false,
        1,
        0,
        null,
        titleStyle,
        composer2,
        0,
        3120,
        55288,
    )
    val isStarred = item.d()
    val starImage: e2.c_2
    // When d() is true the full star is shown; otherwise the add-star icon is shown.
    if (isStarred) {
        composer2.A(877912941)
        starImage =
            t2.e_2.d(
                R.drawable.ic_star_full,
                composer2,
                6,
            )
        composer2.S()
    } else {
        if (isStarred) {
            composer2.A(877904142)
            composer2.S()
            throw NoWhenBranchMatchedException()
        }
        composer2.A(877913020)
        starImage =
            t2.e_2.d(
                R.drawable.ic_star_add,
                composer2,
                6,
            )
        composer2.S()
    }
    r_2.a(
        starImage,
        null,
        androidx.compose.foundation.e_2.e(
            o_2.p(e_2.a_6, getDimens(composer2, 0).getChecked_size_D9Ej5fM()),
            false,
            null,
            null,
            { onItemStarClick(item.c(), item.d()) },
            7,
            null,
        ),
        null,
        null,
        0.0f,
        null,
        composer2,
        56,
        120,
    )
    composer2.S()
    composer2.u()
    composer2.S()
    composer2.S()
    // The subtitle is h() and the line below it is l() of the same instrument, and both use the
    // C12Med style. The colour of l() comes from d_2.a applied to b().
    val subtitle = item.c().h()
    val priceTextStyle = AppTypography.C12Med
    val subtitleStyle = priceTextStyle.style
    val subtitleColor = t2.b_2.a(R.color.tertiary_text, composer2, 6)
    r2_2.b(
        subtitle,
        l_2.m(e_2.a_6, 0.0f, getDimens(composer2, 0).getPrice_padding_top_D9Ej5fM(), 0.0f, 0.0f, 13, null),
        subtitleColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        subtitleStyle,
        composer2,
        0,
        0,
        65528,
    )
    LtrText_cf5BqRc(
        item.c().l(),
        priceTextStyle.style,
        d_2.a(item.c().b()),
        l_2.m(e_2.a_6, 0.0f, 0.0f, 0.0f, getDimens(composer2, 0).getPrice_value_padding_bottom_D9Ej5fM(), 7, null),
        composer2,
        0,
        0,
    )
    composer2.S()
    composer2.u()
    composer2.S()
    composer2.S()
    composer2.S()
    composer2.u()
    composer2.S()
    composer2.S()
    if (m_2.K()) {
        m_2.U()
    }
    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            TrendingSymbolListItem(item, onItemClick, onItemStarClick, composer3, x1_2.a(changed or 1))
        }
    }
}

private fun LoadingListItem(composer: Composer, changed: Int) {
    val composer2: Composer = composer.i(-498159105)

    if (changed == 0 && composer2.j()) {
        composer2.M()
    } else {
        if (m_2.K()) {
            m_2.V(
                -498159105,
                changed,
                -1,
                "com.quaterex.investing.ui.fragments.searchExplorer.composables.LoadingListItem (FennoTec.kt:165)",
            )
        }

        val modifier =
            o_2.t(
                e_2.a_6,
                getDimens(composer2, 0).getItem_width_D9Ej5fM(),
            )
        composer2.A(733328855)
        val alignment = b_2.a
        val measurePolicy =
            f_2.h(
                alignment.n(),
                false,
                composer2,
                0,
            )
        composer2.A(-1323940314)
        val currentCompositeKeyHash = i_2.a(composer2, 0)
        val currentLocalMap = composer2.r()
        val nodeCompanion = g_2.C1
        val nodeFactory = nodeCompanion.a()
        val materialized = w_2.c(modifier)
        if (composer2.l() !is l1.e_2<*>) {
            i_2.c()
        }
        composer2.H()
        if (composer2.g()) {
            composer2.K(nodeFactory)
        } else {
            composer2.s()
        }
        val constructor = j3_2.a(composer2)
        j3_2.c(constructor, measurePolicy, nodeCompanion.e())
        j3_2.c(constructor, currentLocalMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        if (constructor.g() || constructor.B() != currentCompositeKeyHash) {
            constructor.t(currentCompositeKeyHash)
            constructor.o(currentCompositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
        composer2.A(2058660585)
        val boxScope = androidx.compose.foundation.layout.g_2.a

        val cardModifier =
            l_2.i(
                c_2.c(
                    e_2.a_6,
                    t2.b_2.a(R.color.quaternary_bg, composer2, 6),
                    h_2.c(getDimens(composer2, 0).getRounded_corners_D9Ej5fM()),
                ),
                getDimens(composer2, 0).getItem_inner_padding_D9Ej5fM(),
            )
        composer2.A(-483455358)
        val arrangement = a_2.a
        val columnMeasurePolicy =
            v0.f_2.a(arrangement.h(), alignment.j(), composer2, 0)
        composer2.A(-1323940314)
        val currentCompositeKeyHash2 = i_2.a(composer2, 0)
        val currentLocalMap2 = composer2.r()
        val nodeFactory2 = nodeCompanion.a()
        val materialized2 = w_2.c(cardModifier)
        if (composer2.l() !is l1.e_2<*>) {
            i_2.c()
        }
        composer2.H()
        if (composer2.g()) {
            composer2.K(nodeFactory2)
        } else {
            composer2.s()
        }
        val constructor2 = j3_2.a(composer2)
        j3_2.c(constructor2, columnMeasurePolicy, nodeCompanion.e())
        j3_2.c(constructor2, currentLocalMap2, nodeCompanion.g())
        val setCompositeKeyHash2 = nodeCompanion.b()
        if (constructor2.g() || constructor2.B() != currentCompositeKeyHash2) {
            constructor2.t(currentCompositeKeyHash2)
            constructor2.o(currentCompositeKeyHash2, setCompositeKeyHash2)
        }
        materialized2.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
        composer2.A(2058660585)
        val columnScope = v0.h_2.a

        // Excluding the inner padding, the placeholder card's height is 68. That is the 5 top pad,
        // plus 20 for the header row (the taller of the 16 bar and the 20 icon), plus 11 + 8 + 8 +
        // 8 + 8.
        val headerModifier =
            l_2.m(
                o_2.h(e_2.a_6, 0.0f, 1, null),
                0.0f,
                o3.g_2.g(5f),
                0.0f,
                0.0f,
                13,
                null,
            )

        val rowHorizontalArrangement = arrangement.e()

        val centerAlignment = alignment.a()

        composer2.A(693286680)

        val rowMeasurePolicy =
            c0_2.a(
                rowHorizontalArrangement,
                centerAlignment,
                composer2,
                54,
            )
        composer2.A(-1323940314)

        val currentCompositeKeyHash3 = i_2.a(composer2, 0)
        val currentLocalMap3 = composer2.r()
        val nodeFactory3 = nodeCompanion.a()
        val materialized3 = w_2.c(headerModifier)
        if (composer2.l() !is l1.e_2<*>) {
            i_2.c()
        }
        composer2.H()
        if (composer2.g()) {
            composer2.K(nodeFactory3)
        } else {
            composer2.s()
        }
        val constructor3 = j3_2.a(composer2)
        j3_2.c(constructor3, rowMeasurePolicy, nodeCompanion.e())
        j3_2.c(constructor3, currentLocalMap3, nodeCompanion.g())
        val setCompositeKeyHash3 = nodeCompanion.b()
        if (constructor3.g() || constructor3.B() != currentCompositeKeyHash3) {
            constructor3.t(currentCompositeKeyHash3)
            constructor3.o(currentCompositeKeyHash3, setCompositeKeyHash3)
        }
        materialized3.invoke(g2_2.a(g2_2.b(composer2)), composer2, 0)
        composer2.A(2058660585)
        val rowScope = e0_2.a

        id.e_2.c(
            o_2.i(
                o_2.t(e_2.a_6, o3.g_2.g(50f)),
                o3.g_2.g(16f),
            ),
            composer2,
            6,
        )
        id.e_2.b(
            o_2.p(e_2.a_6, o3.g_2.g(20f)),
            composer2,
            6,
        )
        composer2.S()
        composer2.u()
        composer2.S()
        composer2.S()
        g0_2.a(
            o_2.i(e_2.a_6, o3.g_2.g(11f)),
            composer2,
            6,
        )
        val lineModifier = o_2.t(e_2.a_6, o3.g_2.g(64f))
        // lineHeight 8 sets both each bar's height and the spacer below each bar.
        val lineHeight = 8f
        id.e_2.c(
            o_2.i(lineModifier, o3.g_2.g(lineHeight)),
            composer2,
            6,
        )
        g0_2.a(
            o_2.i(e_2.a_6, o3.g_2.g(lineHeight)),
            composer2,
            6,
        )
        id.e_2.c(
            o_2.i(
                o_2.t(e_2.a_6, o3.g_2.g(30f)),
                o3.g_2.g(lineHeight),
            ),
            composer2,
            6,
        )
        g0_2.a(
            o_2.i(e_2.a_6, o3.g_2.g(lineHeight)),
            composer2,
            6,
        )
        composer2.S()
        composer2.u()
        composer2.S()
        composer2.S()
        composer2.S()
        composer2.u()
        composer2.S()
        composer2.S()
        if (m_2.K()) {
            m_2.U()
        }
    }

    val endRestartGroup: e2_2? = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer3, _ ->
            LoadingListItem(composer3, x1_2.a(changed or 1))
        }
    }
}
