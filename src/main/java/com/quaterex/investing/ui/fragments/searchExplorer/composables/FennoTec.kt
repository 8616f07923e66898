/*
 * Renders a trending-symbols section: a header and then either a horizontally scrolling row of
 * item cards or a row of five placeholder cards, chosen by the class of fennoTecState.b().
 * FennoTecRoot wraps everything in ProvideDimens, which places a FennoTecDimensions in
 * LocalAppDimens, and every size, padding and corner radius below is read back through getDimens.
 * Callbacks flow downward: onViewMoreClick reaches SectionHeader, while onItemClick and
 * onItemStarClick reach each card together with item.c() and, for the star, item.d(). Each
 * function opens a restart group, emits its layout nodes in balanced start/end pairs, closes the
 * group, and stores a lambda that re-runs it with the same arguments.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import app.ui.compose3.AppTypography

import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import fl0.d_2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/**
 * Because this local is static, giving ProvideDimens a different value recomposes all content
 * under the provider, not only the places that read it. Without a provider above, readers get the
 * FennoTecDimensions() built by this default lambda.
 */
private val LocalAppDimens: ProvidableCompositionLocal<FennoTecDimensions> = staticCompositionLocalOf { FennoTecDimensions() }

/**
 * Returns the dimensions from the nearest LocalAppDimens provider. Callers in this file use it
 * many times per run, once for each size they need, and each call opens and closes its own
 * replaceable group, so the start and end here must stay paired with no early return between them.
 */
private fun getDimens(composer: Composer, changed: Int): FennoTecDimensions {
    composer.startReplaceableGroup(-660396284)
    if (isTraceInProgress()) {
        traceEventStart(
            -660396284,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.<get-Dimens> (FennoTec.kt:47)",
        )
    }
    // This read happens inside the group opened above. Under FennoTecRoot, the value read is the
    // one remembered by ProvideDimens; anywhere else it is the default.
    val dimens: FennoTecDimensions = composer.consume(LocalAppDimens)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    composer.endReplaceableGroup()
    return dimens
}

/**
 * Exposes dimens to content through LocalAppDimens. content uses the same (composer, changed)
 * calling shape as every function in this file.
 */
private fun ProvideDimens(
    dimens: FennoTecDimensions,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composer2: Composer = composer.startRestartGroup(1294155660)
    // Each parameter has a 3-bit slot in changed: dimens uses 0xe and content uses 0x70. A slot
    // the caller left at 0 is filled here from changed or changedInstance (4 or 2, 32 or 16). A non-zero slot is kept
    // as the caller gave it.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer2.changed(dimens)) 4 else 2) or changed
    } else {
        changed
    }
    // FennoTecRoot passes 48, so this slot is already non-zero and changedInstance is not called.
    // If changed(dimens) is false, dirty becomes 48 or 2 = 50, and 50 and 0x5b is 18, so the call
    // can skip.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer2.changedInstance(content)) 32 else 16)
    }
    // 0x5b keeps bit 0 and the low two bits of the dimens and content slots. 18 is 2 + 16, the
    // values the checks above write when changed(dimens) and changedInstance(content) both return false. Only in that
    // case, and only when skipping is also true, is skipToGroupEnd() called and the body left out.
    if ((dirty and 0x5b) == 18 && composer2.skipping) {
        // Skipping leaves the provider and its content as they were. endRestartGroup below still
        // runs in both branches.
        composer2.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                1294155660,
                dirty,
                -1,
                "com.quaterex.investing.ui.fragments.searchExplorer.composables.ProvideDimens (FennoTec.kt:53)",
            )
        }

        // The first dimensions passed in are remembered for later compositions.
        composer2.startReplaceableGroup(-492369756)
        var rememberedDimens = composer2.rememberedValue()
        // FennoTecRoot builds a new FennoTecDimensions on every pass. After the
        // first composition those new instances are not used, because the stored one wins. The
        // cast below assumes this slot was written by t(dimens).
        if (rememberedDimens == Composer.Empty) {
            composer2.updateRememberedValue(dimens)
            rememberedDimens = dimens
        }
        composer2.endReplaceableGroup()
        // content runs inside the provider, so every getDimens call under it sees
        // rememberedDimens. The mask passed on keeps only the content slot of dirty and adds 8.
        CompositionLocalProvider(
            arrayOf<ProvidedValue<*>>(LocalAppDimens.provides(rememberedDimens as FennoTecDimensions)),
            content,
            composer2,
            (dirty and 0x70) or 8,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When this returns null, no restart lambda is stored, and the function runs again only when
    // its caller does.
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda ignores its own changed value. It re-runs with the original arguments
        // and updateChangedFlags(changed or 1).
        endRestartGroup.updateScope { composer3, _ ->
            ProvideDimens(dimens, content, composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Entry point. It wraps FennoTec in ProvideDimens with a freshly built FennoTecDimensions. There
 * is no skipping check, so every call runs the whole body.
 */
fun FennoTecRoot(
    fennoTecState: tl0.k_2,
    onViewMoreClick: () -> Unit,
    onItemClick: (yd.b_2) -> Unit,
    onItemStarClick: (yd.b_2, Boolean) -> Unit,
    metaData: MetaDataHelper,
    composer: Composer?,
    changed: Int,
) {
    // composer is nullable in the signature, but !! throws NullPointerException if null is passed.
    val composer2: Composer = composer!!.startRestartGroup(335150335)
    if (isTraceInProgress()) {
        traceEventStart(
            335150335,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.FennoTecRoot (FennoTec.kt:65)",
        )
    }

    // The trailing 48 fills the content slot of ProvideDimens' mask, so ProvideDimens keeps it as
    // given and does not compare the lambda itself.
    ProvideDimens(
        FennoTecDimensions(),
        androidx.compose.runtime.internal.composableLambda(composer2, -762898744, true, { composer3: Composer, changed3: Int ->
            if ((changed3 and 0xb) == 2 && composer3.skipping) {
                composer3.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -762898744,
                        changed3,
                        -1,
                        "com.quaterex.investing.ui.fragments.searchExplorer.composables.FennoTecRoot.<anonymous> (FennoTec.kt:69)",
                    )
                }

                FennoTec(
                    fennoTecState,
                    onViewMoreClick,
                    onItemClick,
                    onItemStarClick,
                    metaData,
                    composer3,
                    (changed and 0x70) or 0x8008 or (changed and 0x380) or (changed and 0x1c00),
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit,
        composer2,
        48,
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        // A restart re-runs FennoTecRoot with the captured arguments, which again builds a new
        // FennoTecDimensions and a new ProvideDimens call.
        endRestartGroup.updateScope { composer3, _ ->
            FennoTecRoot(fennoTecState, onViewMoreClick, onItemClick, onItemStarClick, metaData, composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Emits a full-width column and fills it according to the class of fennoTecState.b(): nothing, the
 * header with placeholders, or the header with the item row. There is no skipping check, so the
 * body runs on every call.
 */
private fun FennoTec(
    fennoTecState: tl0.k_2,
    onViewMoreClick: () -> Unit,
    onItemClick: (yd.b_2) -> Unit,
    onItemStarClick: (yd.b_2, Boolean) -> Unit,
    helper: MetaDataHelper,
    composer: Composer,
    changed: Int,
) {
    val composer2: Composer = composer.startRestartGroup(-1695189823)
    if (isTraceInProgress()) {
        traceEventStart(
            -1695189823,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.FennoTec (FennoTec.kt:86)",
        )
    }

    val modifier = fillMaxWidth(Modifier, 0.0f, 1, null)
    // Opens an inline column. This group, the -1323940314 group, the node and the 2058660585
    // content group are closed in reverse order near the end of the function, and every open must
    // keep its matching close.
    composer2.startReplaceableGroup(-483455358)
    val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
    composer2.startReplaceableGroup(-1323940314)
    // This hash identifies the node's position in the composition. It is written onto the node
    // below.
    val currentCompositeKeyHash = currentCompositeKeyHash(composer2, 0)
    val currentLocalMap = composer2.currentCompositionLocalMap
    val nodeCompanion = ComposeUiNode.Companion
    val nodeFactory = nodeCompanion.Constructor
    val materialized = modifierMaterializerOf(modifier)
    // Only a UI applier can take this node. Any other applier is reported through invalidApplier.
    if (composer2.applier !is Applier<*>) {
        invalidApplier()
    }
    composer2.startReusableNode()
    // On first composition a new layout node is created; on later passes the node already at this
    // position is reused.
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    val constructor = Updater<ComposeUiNode>(composer2)
    constructor.set(columnMeasurePolicy, nodeCompanion.SetMeasurePolicy)
    // The node receives the composition locals current at this point, including LocalAppDimens.
    constructor.set(currentLocalMap, nodeCompanion.SetResolvedCompositionLocals)
    val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
    // The hash is written to the node only on insert or when it differs from the remembered one,
    // so an unchanged hash costs no node update.
    if (constructor.inserting || constructor.rememberedValue() != currentCompositeKeyHash) {
        constructor.updateRememberedValue(currentCompositeKeyHash)
        constructor.apply(currentCompositeKeyHash, setCompositeKeyHash)
    }
    // Applies the modifier chain, here fillMaxWidth, to the node just emitted.
    materialized.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
    composer2.startReplaceableGroup(2058660585)
    val columnScope = ColumnScopeInstance

    // b() is read on every run, and its class alone selects the branch below.
    val state = fennoTecState.b()
    // These three state classes render nothing, not even the header, so the column stays empty.
    // Every branch opens its own keyed group, even when empty, so moving between branches swaps
    // groups instead of reusing another branch's slots.
    if (state is tl0.e_2.b_2 || state is tl0.e_2.d_2 || state is tl0.e_2.a_2) {
        composer2.startReplaceableGroup(629576868)
        composer2.endReplaceableGroup()
    } else if (state is tl0.e_2.c_2) {
        composer2.startReplaceableGroup(629576923)
        // The 0x70 slot holds onViewMoreClick in both FennoTec and the header function, so it
        // passes straight across. 8 sets the top bit of the helper slot.
        TrendingSymbolSectionHeader(helper, onViewMoreClick, composer2, (changed and 0x70) or 8)
        // The placeholders follow the header inside the same column.
        LoadingState(composer2, 0)
        composer2.endReplaceableGroup()
    } else if (state is tl0.e_2.e_3) {
        composer2.startReplaceableGroup(629577080)
        TrendingSymbolSectionHeader(helper, onViewMoreClick, composer2, (changed and 0x70) or 8)
        // Shifting right by 3 moves FennoTec's onItemClick slot (0x380) to 0x70 and its
        // onItemStarClick slot (0x1c00) to 0x380, which are their positions in SuccessState. For
        // example, bit 0x100 becomes 0x20. 8 again marks the first slot.
        val shiftedChanged = changed shr 3
        SuccessState(fennoTecState, onItemClick, onItemStarClick, composer2, (shiftedChanged and 0x380) or ((shiftedChanged and 0x70) or 8))
        composer2.endReplaceableGroup()
    } else {
        // Any other state class also renders nothing.
        composer2.startReplaceableGroup(629577390)
        composer2.endReplaceableGroup()
    }
    // Closes the content group, the node and the two layout groups opened at the top, in that
    // order.
    composer2.endReplaceableGroup()
    composer2.endNode()
    composer2.endReplaceableGroup()
    composer2.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer3, _ ->
            FennoTec(fennoTecState, onViewMoreClick, onItemClick, onItemStarClick, helper, composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Fills SectionHeader with five localized strings from helper and the view-more callback, and
 * passes null for the last two arguments. There is no skipping check.
 */
private fun TrendingSymbolSectionHeader(helper: MetaDataHelper, onViewMoreClick: () -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(1756542110)
    if (isTraceInProgress()) {
        traceEventStart(
            1756542110,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.TrendingSymbolSectionHeader (FennoTec.kt:112)",
        )
    }

    // getTerm is called again with the same resource for the third argument, so the first and
    // third arguments carry the same text.
    val title: String = helper.getTerm(R.string.bribevo_wl_idea_trending_symbols)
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
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer3, _ ->
            TrendingSymbolSectionHeader(helper, onViewMoreClick, composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Shows the entries of fennoTecState.c() in a horizontally scrolling row, or nothing when c() is
 * null. There is no skipping check.
 */
private fun SuccessState(fennoTecState: tl0.k_2, onItemClick: (yd.b_2) -> Unit, onItemStarClick: (yd.b_2, Boolean) -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(538636102)
    if (isTraceInProgress()) {
        traceEventStart(
            538636102,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.SuccessState (FennoTec.kt:140)",
        )
    }

    val fennoTec = fennoTecState.c()
    // The null case still closes the restart group and stores a restart lambda before returning,
    // because each startRestartGroup needs a matching endRestartGroup. No row is emitted.
    if (fennoTec == null) {
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer3, _ ->
                SuccessState(fennoTecState, onItemClick, onItemStarClick, composer3, updateChangedFlags(changed or 1))
            }
        }
        return
    }
    // Start and end both use the default side padding, and top and bottom are 0. As content
    // padding it lies inside the scrolling area, so the first and last cards are inset from the
    // edges.
    val contentPadding = PaddingValues(
        getDimens(composer2, 0).getDefault_padding_start_end_D9Ej5fM(),
        0.0f,
        getDimens(composer2, 0).getDefault_padding_start_end_D9Ej5fM(),
        0.0f,
        10,
        null,
    )
    // spacedBy puts the gap only between neighbouring cards, not before the first or after the
    // last.
    val horizontalArrangement = Arrangement.spacedBy(getDimens(composer2, 0).getItem_padding_start_D9Ej5fM())
    // Mask 13 leaves start, end and bottom at their defaults, so only the top padding is set. The
    // row's scroll state is fennoTecState.a(), so it is held outside this function.
    LazyRow(
        padding(
            Modifier,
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
        { lazyRowScope: LazyListScope ->
            for (item in fennoTec) {
                // Each entry is added with a null key, so entries are identified by their
                // position. The mask reuses SuccessState's captured changed: slots 0x70 and 0x380
                // hold onItemClick and onItemStarClick in both functions, and 8 marks the item
                // slot.
                lazyRowScope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-463052395, true, { _: Any?, itemComposer: Composer, _: Int ->
                    TrendingSymbolListItem(item, onItemClick, onItemStarClick, itemComposer, (changed and 0x70) or (changed and 0x380) or 8)
                }))
            }
        },
        composer2,
        0,
        232,
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer3, _ ->
            SuccessState(fennoTecState, onItemClick, onItemStarClick, composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Shows a padded row of five placeholder cards. A restart passes changed or 1, which is never 0,
 * so a restarted call always runs its body.
 */
private fun LoadingState(composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(451651747)
    // This function takes no parameter besides changed, so skipToGroupEnd() is reached only when changed is 0
    // and skipping is true. FennoTec always passes 0 here.
    if (changed == 0 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(451651747, changed, -1, "com.quaterex.investing.ui.fragments.searchExplorer.composables.LoadingState (FennoTec.kt:124)")
        }

        // Uses the same item spacing, top padding and side padding values that the item row reads
        // from the dimensions.
        val horizontalArrangement = Arrangement.spacedBy(getDimens(composer2, 0).getItem_padding_start_D9Ej5fM())
        val listPaddingTop = getDimens(composer2, 0).getList_padding_top_D9Ej5fM()
        // Mask 12 leaves end and bottom at their defaults, so only start and top are set.
        val modifier =
            padding(
                Modifier,
                getDimens(composer2, 0).getDefault_padding_start_end_D9Ej5fM(),
                listPaddingTop,
                0.0f,
                0.0f,
                12,
                null,
            )
        composer2.startReplaceableGroup(693286680)
        // The row is emitted with the same group, node and key-hash steps as the column in
        // FennoTec, and it is closed by the four calls after the loop.
        val rowMeasurePolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer2, 0)
        composer2.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash = currentCompositeKeyHash(composer2, 0)
        val currentLocalMap = composer2.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val nodeFactory = nodeCompanion.Constructor
        val materialized = modifierMaterializerOf(modifier)
        if (composer2.applier !is Applier<*>) {
            invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        val constructor = Updater<ComposeUiNode>(composer2)
        constructor.set(rowMeasurePolicy, nodeCompanion.SetMeasurePolicy)
        constructor.set(currentLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
        if (constructor.inserting || constructor.rememberedValue() != currentCompositeKeyHash) {
            constructor.updateRememberedValue(currentCompositeKeyHash)
            constructor.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
        composer2.startReplaceableGroup(2058660585)
        val rowScope = RowScopeInstance

        // Five placeholder items are shown while loading.
        composer2.startReplaceableGroup(-786588604)
        for (ignored in 0 until 5) {
            // Each placeholder gets changed 0, so it can skip when recomposed with the composer
            // allowing it.
            LoadingListItem(composer2, 0)
        }
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer3, _ ->
            LoadingState(composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Renders one card: a fixed-width box holding a rounded, clickable column with a title row (name
 * and star), a subtitle and a value line. There is no skipping check, so every call rebuilds the
 * card.
 */
internal fun TrendingSymbolListItem(item: tl0.i_2, onItemClick: (yd.b_2) -> Unit, onItemStarClick: (yd.b_2, Boolean) -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer.startRestartGroup(-1378524847)

    if (isTraceInProgress()) {
        traceEventStart(
            -1378524847,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.searchExplorer.composables.TrendingSymbolListItem (FennoTec.kt:208)",
        )
    }
    val instrument = item.c()
    // g() is shown when q(), n(), p() and r() are all false. If any one of them is true, i() is
    // shown instead.
    val title = if (!instrument.q() && !instrument.n() && !instrument.p() && !instrument.r()) {
        instrument.g()
    } else {
        instrument.i()
    }
    // The outer box takes item_width, the same width LoadingListItem uses.
    val modifier =
        width(
            Modifier,
            getDimens(composer2, 0).getItem_width_D9Ej5fM(),
        )
    composer2.startReplaceableGroup(733328855)
    val alignment = Alignment
    // The box aligns its content top-start and does not pass minimum constraints down.
    val measurePolicy = rememberBoxMeasurePolicy(alignment.TopStart, false, composer2, 0)
    composer2.startReplaceableGroup(-1323940314)
    val currentCompositeKeyHash = currentCompositeKeyHash(composer2, 0)
    val currentLocalMap = composer2.currentCompositionLocalMap
    val nodeCompanion = ComposeUiNode.Companion
    val nodeFactory = nodeCompanion.Constructor
    val materialized = modifierMaterializerOf(modifier)
    if (composer2.applier !is Applier<*>) {
        invalidApplier()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    val constructor = Updater<ComposeUiNode>(composer2)
    constructor.set(measurePolicy, nodeCompanion.SetMeasurePolicy)
    constructor.set(currentLocalMap, nodeCompanion.SetResolvedCompositionLocals)
    val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
    if (constructor.inserting || constructor.rememberedValue() != currentCompositeKeyHash) {
        constructor.updateRememberedValue(currentCompositeKeyHash)
        constructor.apply(currentCompositeKeyHash, setCompositeKeyHash)
    }
    materialized.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
    composer2.startReplaceableGroup(2058660585)
    val boxScope = BoxScopeInstance

    // The chain applies the rounded background first, then the inner padding, then clickable. The
    // touch area therefore lies inside the padding, while the background covers the padding as
    // well. The handler reads item.c() when the click happens.
    val cardModifier =
        clickable(
            padding(
                background(
                    Modifier,
                    colorResource(R.color.quaternary_bg, composer2, 6),
                    RoundedCornerShape(getDimens(composer2, 0).getRounded_corners_D9Ej5fM()),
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
    // This column uses cardModifier, so the background, padding and click handling apply to the
    // whole card body.
    composer2.startReplaceableGroup(-483455358)
    val arrangement = Arrangement
    val columnMeasurePolicy = columnMeasurePolicy(arrangement.Top, alignment.Start, composer2, 0)
    composer2.startReplaceableGroup(-1323940314)
    val currentCompositeKeyHash2 = currentCompositeKeyHash(composer2, 0)
    val currentLocalMap2 = composer2.currentCompositionLocalMap
    val nodeFactory2 = nodeCompanion.Constructor
    val materialized2 = modifierMaterializerOf(cardModifier)
    if (composer2.applier !is Applier<*>) {
        invalidApplier()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory2)
    } else {
        composer2.useNode()
    }
    val constructor2 = Updater<ComposeUiNode>(composer2)
    constructor2.set(columnMeasurePolicy, nodeCompanion.SetMeasurePolicy)
    constructor2.set(currentLocalMap2, nodeCompanion.SetResolvedCompositionLocals)
    val setCompositeKeyHash2 = nodeCompanion.SetCompositeKeyHash
    if (constructor2.inserting || constructor2.rememberedValue() != currentCompositeKeyHash2) {
        constructor2.updateRememberedValue(currentCompositeKeyHash2)
        constructor2.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
    }
    materialized2.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
    composer2.startReplaceableGroup(2058660585)
    val columnScope = ColumnScopeInstance

    // The title row fills the card width, and SpaceBetween puts the title at the start and the
    // star at the end.
    val headerModifier = fillMaxWidth(Modifier, 0.0f, 1, null)
    val rowHorizontalArrangement = arrangement.SpaceBetween
    val rowVerticalAlignment = alignment.CenterVertically
    composer2.startReplaceableGroup(693286680)
    val rowMeasurePolicy = rowMeasurePolicy(rowHorizontalArrangement, rowVerticalAlignment, composer2, 54)
    composer2.startReplaceableGroup(-1323940314)
    val currentCompositeKeyHash3 = currentCompositeKeyHash(composer2, 0)
    val currentLocalMap3 = composer2.currentCompositionLocalMap
    val nodeFactory3 = nodeCompanion.Constructor
    val materialized3 = modifierMaterializerOf(headerModifier)
    if (composer2.applier !is Applier<*>) {
        invalidApplier()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory3)
    } else {
        composer2.useNode()
    }
    val constructor3 = Updater<ComposeUiNode>(composer2)
    constructor3.set(rowMeasurePolicy, nodeCompanion.SetMeasurePolicy)
    constructor3.set(currentLocalMap3, nodeCompanion.SetResolvedCompositionLocals)
    val setCompositeKeyHash3 = nodeCompanion.SetCompositeKeyHash
    if (constructor3.inserting || constructor3.rememberedValue() != currentCompositeKeyHash3) {
        constructor3.updateRememberedValue(currentCompositeKeyHash3)
        constructor3.apply(currentCompositeKeyHash3, setCompositeKeyHash3)
    }
    materialized3.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
    composer2.startReplaceableGroup(2058660585)
    val rowScope = RowScopeInstance

    val titleStyle = AppTypography.B14Bold.style
    val titleColor = colorResource(R.color.primary_text, composer2, 6)
    // The title is limited to one line with an ellipsis and has a fixed width, so a long name
    // cannot push the star out of the row.
    Text(
        title,
        width(Modifier, getDimens(composer2, 0).getItem_title_width_D9Ej5fM()),
        titleColor,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        TextOverflow.Ellipsis,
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
    // d() picks the icon: ic_star_full when it is true, ic_star_add when it is false.
    val isStarred = item.d()
    val starImage: Painter
    if (isStarred) {
        composer2.startReplaceableGroup(877912941)
        starImage =
            painterResource(
                R.drawable.ic_star_full,
                composer2,
                6,
            )
        composer2.endReplaceableGroup()
    } else {
        if (isStarred) {
            composer2.startReplaceableGroup(877904142)
            composer2.endReplaceableGroup()
            throw NoWhenBranchMatchedException()
        }
        composer2.startReplaceableGroup(877913020)
        starImage =
            painterResource(
                R.drawable.ic_star_add,
                composer2,
                6,
            )
        composer2.endReplaceableGroup()
    }
    // The star has its own clickable, sized by checked_size. It passes item.c() together with
    // item.d(), both read at click time, so the handler receives the starred value that is
    // currently shown.
    Image(
        starImage,
        null,
        clickable(
            size(Modifier, getDimens(composer2, 0).getChecked_size_D9Ej5fM()),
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
    // Closes the title row: its content group, its node and its two layout groups.
    composer2.endReplaceableGroup()
    composer2.endNode()
    composer2.endReplaceableGroup()
    composer2.endReplaceableGroup()
    // The subtitle comes from h(). It is shown below the row with tertiary colour, and
    // price_padding_top sets its top gap.
    val subtitle = item.c().h()
    // C12Med is kept in a local because the value line below uses the same style.
    val priceTextStyle = AppTypography.C12Med
    val subtitleStyle = priceTextStyle.style
    val subtitleColor = colorResource(R.color.tertiary_text, composer2, 6)
    Text(
        subtitle,
        padding(Modifier, 0.0f, getDimens(composer2, 0).getPrice_padding_top_D9Ej5fM(), 0.0f, 0.0f, 13, null),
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
    // The value line shows item.c().l() in C12Med with only bottom padding. Its colour argument is
    // d_2.a applied to item.c().b().
    LtrText_cf5BqRc(
        item.c().l(),
        priceTextStyle.style,
        d_2.a(item.c().b()),
        padding(Modifier, 0.0f, 0.0f, 0.0f, getDimens(composer2, 0).getPrice_value_padding_bottom_D9Ej5fM(), 7, null),
        composer2,
        0,
        0,
    )
    // The first four calls close the card column, and the last four close the outer box.
    composer2.endReplaceableGroup()
    composer2.endNode()
    composer2.endReplaceableGroup()
    composer2.endReplaceableGroup()
    composer2.endReplaceableGroup()
    composer2.endNode()
    composer2.endReplaceableGroup()
    composer2.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer3, _ ->
            TrendingSymbolListItem(item, onItemClick, onItemStarClick, composer3, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Placeholder card with the same width, background, corner radius and inner padding as
 * TrendingSymbolListItem, but with no click handling. Its inner shapes come from id.e_2.c and
 * id.e_2.b at fixed dp sizes.
 */
private fun LoadingListItem(composer: Composer, changed: Int) {
    val composer2: Composer = composer.startRestartGroup(-498159105)

    // LoadingState always passes 0, so this can skip on recomposition. A restart passes 0 or 1 =
    // 1, which forces the body to run.
    if (changed == 0 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -498159105,
                changed,
                -1,
                "com.quaterex.investing.ui.fragments.searchExplorer.composables.LoadingListItem (FennoTec.kt:165)",
            )
        }

        val modifier =
            width(
                Modifier,
                getDimens(composer2, 0).getItem_width_D9Ej5fM(),
            )
        composer2.startReplaceableGroup(733328855)
        val alignment = Alignment
        val measurePolicy =
            rememberBoxMeasurePolicy(
                alignment.TopStart,
                false,
                composer2,
                0,
            )
        composer2.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash = currentCompositeKeyHash(composer2, 0)
        val currentLocalMap = composer2.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode.Companion
        val nodeFactory = nodeCompanion.Constructor
        val materialized = modifierMaterializerOf(modifier)
        if (composer2.applier !is Applier<*>) {
            invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        val constructor = Updater<ComposeUiNode>(composer2)
        constructor.set(measurePolicy, nodeCompanion.SetMeasurePolicy)
        constructor.set(currentLocalMap, nodeCompanion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
        if (constructor.inserting || constructor.rememberedValue() != currentCompositeKeyHash) {
            constructor.updateRememberedValue(currentCompositeKeyHash)
            constructor.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
        composer2.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance

        val cardModifier =
            padding(
                background(
                    Modifier,
                    colorResource(R.color.quaternary_bg, composer2, 6),
                    RoundedCornerShape(getDimens(composer2, 0).getRounded_corners_D9Ej5fM()),
                ),
                getDimens(composer2, 0).getItem_inner_padding_D9Ej5fM(),
            )
        composer2.startReplaceableGroup(-483455358)
        val arrangement = Arrangement
        val columnMeasurePolicy =
            columnMeasurePolicy(arrangement.Top, alignment.Start, composer2, 0)
        composer2.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash2 = currentCompositeKeyHash(composer2, 0)
        val currentLocalMap2 = composer2.currentCompositionLocalMap
        val nodeFactory2 = nodeCompanion.Constructor
        val materialized2 = modifierMaterializerOf(cardModifier)
        if (composer2.applier !is Applier<*>) {
            invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory2)
        } else {
            composer2.useNode()
        }
        val constructor2 = Updater<ComposeUiNode>(composer2)
        constructor2.set(columnMeasurePolicy, nodeCompanion.SetMeasurePolicy)
        constructor2.set(currentLocalMap2, nodeCompanion.SetResolvedCompositionLocals)
        val setCompositeKeyHash2 = nodeCompanion.SetCompositeKeyHash
        if (constructor2.inserting || constructor2.rememberedValue() != currentCompositeKeyHash2) {
            constructor2.updateRememberedValue(currentCompositeKeyHash2)
            constructor2.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
        }
        materialized2.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
        composer2.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeInstance

        // The header row gets a 5 dp top padding; mask 13 leaves the other sides at their
        // defaults.
        val headerModifier =
            padding(
                fillMaxWidth(Modifier, 0.0f, 1, null),
                0.0f,
                Dp(5f),
                0.0f,
                0.0f,
                13,
                null,
            )

        val rowHorizontalArrangement = arrangement.SpaceBetween

        val centerAlignment = alignment.CenterVertically

        composer2.startReplaceableGroup(693286680)

        val rowMeasurePolicy =
            rowMeasurePolicy(
                rowHorizontalArrangement,
                centerAlignment,
                composer2,
                54,
            )
        composer2.startReplaceableGroup(-1323940314)

        val currentCompositeKeyHash3 = currentCompositeKeyHash(composer2, 0)
        val currentLocalMap3 = composer2.currentCompositionLocalMap
        val nodeFactory3 = nodeCompanion.Constructor
        val materialized3 = modifierMaterializerOf(headerModifier)
        if (composer2.applier !is Applier<*>) {
            invalidApplier()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory3)
        } else {
            composer2.useNode()
        }
        val constructor3 = Updater<ComposeUiNode>(composer2)
        constructor3.set(rowMeasurePolicy, nodeCompanion.SetMeasurePolicy)
        constructor3.set(currentLocalMap3, nodeCompanion.SetResolvedCompositionLocals)
        val setCompositeKeyHash3 = nodeCompanion.SetCompositeKeyHash
        if (constructor3.inserting || constructor3.rememberedValue() != currentCompositeKeyHash3) {
            constructor3.updateRememberedValue(currentCompositeKeyHash3)
            constructor3.apply(currentCompositeKeyHash3, setCompositeKeyHash3)
        }
        materialized3.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
        composer2.startReplaceableGroup(2058660585)
        val rowScope = RowScopeInstance

        // A 50 by 16 dp shape at the start of the header row.
        id.e_2.c(
            height(
                width(Modifier, Dp(50f)),
                Dp(16f),
            ),
            composer2,
            6,
        )
        // A 20 by 20 dp shape, which SpaceBetween pushes to the end of the row.
        id.e_2.b(
            size(Modifier, Dp(20f)),
            composer2,
            6,
        )
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        // Below the row the column holds an 11 dp gap, a 64 by 8 dp line, an 8 dp gap, a 30 by 8
        // dp line and a final 8 dp gap.
        Spacer(
            height(Modifier, Dp(11f)),
            composer2,
            6,
        )
        val lineModifier = width(Modifier, Dp(64f))
        val lineHeight = 8f
        id.e_2.c(
            height(lineModifier, Dp(lineHeight)),
            composer2,
            6,
        )
        Spacer(
            height(Modifier, Dp(lineHeight)),
            composer2,
            6,
        )
        id.e_2.c(
            height(
                width(Modifier, Dp(30f)),
                Dp(lineHeight),
            ),
            composer2,
            6,
        )
        Spacer(
            height(Modifier, Dp(lineHeight)),
            composer2,
            6,
        )
        // Closes the card column, then the outer box, with four calls each.
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    val endRestartGroup: ScopeUpdateScope? = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composer3, _ ->
            LoadingListItem(composer3, updateChangedFlags(changed or 1))
        }
    }
}
