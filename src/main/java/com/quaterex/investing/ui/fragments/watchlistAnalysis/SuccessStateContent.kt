/*
 * Builds the success-state screen shown inside an AnimatedVisibility. A Box holds a full-size
 * Column with the strip, the percentage switcher and the items list, all fed from one
 * FairValueState. When the state is not unlocked, a translucent Surface and the fragment's
 * LockedLayout are layered over that column in the same Box. The layout nodes are emitted through
 * direct Composer calls, so every start-group or start-node call is paired with an end call in
 * reverse order, and reordering them corrupts the composition.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import com.crypto.currency.R
import fairvalue.FairValueMode
import fairvalue.FairValueState
import kotlin.jvm.internal.Lambda

/**
 * Unlike the other content lambdas here, invoke has no skip check of its own, so it runs its full
 * body every time it is called.
 */
internal class SuccessStateContent(
    private val stateFairValue: FairValueState,
    private val fragment: WatchlistFairValueAnalysisFragment
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer?, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-539656440, changed, -1, "com.quaterex.investing.ui.fragments.watchlistAnalysis.WatchlistFairValueAnalysisFragment.SuccessState.<anonymous> (WatchlistFairValueAnalysisFragment.kt:225)")
        }
        // These locals alias the captured fields, so every child below reads the same
        // FairValueState instance.
        val fairValueState = stateFairValue
        val watchlistFairValueAnalysisFragment = fragment

        // Box: the strip column and, while locked, the scrim overlay on top of it
        composer!!.startReplaceableGroup(733328855)
        // TopStart alignment with propagateMinConstraints set to false stacks children at the
        // top-left, which lets the scrim and the locked layout overlap the column.
        val boxMeasurePolicy = rememberBoxMeasurePolicy(
            Alignment.TopStart,
            false,
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val boxCompositeKeyHash = currentCompositeKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxFactory = ComposeUiNode.Constructor
        val boxMaterializer = modifierMaterializerOf(Modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new UI node is created; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater = Updater<ComposeUiNode>(composer)
        boxUpdater.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        boxUpdater.set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setBoxCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is stored and pushed to the node only when inserting or when it
        // differs from the remembered value, which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != boxCompositeKeyHash) {
            composer.updateRememberedValue(boxCompositeKeyHash)
            composer.apply(boxCompositeKeyHash, setBoxCompositeKeyHash)
        }
        boxMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Column filling the box: strip, percent switcher and the items list
        val columnModifier = Modifier.fillMaxSize()
        composer.startReplaceableGroup(
            -483455358,
        )

        // Top arrangement and Start alignment place the strip, switcher and list one after another
        // from the top edge.
        val columnPolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0,
        )

        composer.startReplaceableGroup(
            -1323940314,
        )
        val columnCompositeKeyHash = currentCompositeKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnFactory = ComposeUiNode.Constructor
        val columnMaterializer = modifierMaterializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = Updater<ComposeUiNode>(composer)
        columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        columnUpdater.set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setColumnCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnCompositeKeyHash) {
            composer.updateRememberedValue(columnCompositeKeyHash)
            composer.apply(columnCompositeKeyHash, setColumnCompositeKeyHash)
        }
        columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Locked is the negation of isUnlocked, and the same negated flag is passed to ItemsList.
        watchlistFairValueAnalysisFragment.Strip(
            fairValueState.values,
            !fairValueState.isUnlocked,
            composer,
            0x00000208,
        )
        watchlistFairValueAnalysisFragment.FairValuePercentSwitcher(
            when (fairValueState.mode) {
                FairValueMode.AsPrice -> false
                FairValueMode.AsPercentage -> true
            },
            composer,
            0x00000040,
        )
        // ItemsList also receives the raw mode and the listOptions from the same state.
        watchlistFairValueAnalysisFragment.ItemsList(
            fairValueState.values,
            !fairValueState.isUnlocked,
            fairValueState.mode,
            fairValueState.listOptions,
            composer,
            0x00008008,
        )
        // Closes the column content group, the column node and its two enclosing groups, in
        // reverse of the order in which they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // A dedicated group around the conditional overlay keeps the slot layout stable whether or
        // not the locked branch runs.
        composer.startReplaceableGroup(277485860)
        if (!fairValueState.isUnlocked) {
            // The scrim is the primary background color at 0.9 alpha.
            val scrim = colorResource(R.color.primary_bg, composer, 6).copy(
                alpha = 0.9f,
            )
            // The top padding of locked_strip_height makes the scrim surface start below that band
            // instead of at the top of the box.
            Surface(
                modifier = Modifier.fillMaxWidth().padding(
                    top = watchlistFairValueAnalysisFragment.getDimens(
                        composer,
                        8,
                    ).locked_strip_height,
                ),
                color = scrim,
                content = `ComposableSingletons$WatchlistFairValueAnalysisFragmentKt`.`lambda-1`,
            )
            // Because LockedLayout is composed after the Surface inside the Box, it draws above
            // both the column and the scrim.
            watchlistFairValueAnalysisFragment.LockedLayout(
                composer,
                8,
            )
        }
        // Closes the overlay group, the box content group, the box node and the box's two outer
        // groups, mirroring the opening sequence.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
