/*
 * Holds one shared composable lambda that shows a loading placeholder as a lazy list item. The
 * placeholder is a box that fills the available space, is pushed down by a top padding from
 * getDimens, and holds an orange circular progress indicator in its center. The lambda drives the
 * Composer directly: it opens groups and a layout node in order, then closes them in reverse.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo


import kotlin.jvm.functions.Function3

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.fillMaxSize

internal object `ComposableSingletons$InfoLoadingStateKt` {

    /**
     * The lambda is created once, when the object is first used, so every caller shares the same
     * instance. The LazyItemScope argument is never read.
     */
    var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1397616151, false, { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // When the changed flags report nothing new and the composer is allowed to skip, the
            // earlier output is kept and no node work is done.
            composer.skipToGroupEnd()
        } else {
            // Tracing happens only while a trace is being recorded, and this traceEventStart is
            // paired with the traceEventEnd at the bottom of the lambda.
            if (isTraceInProgress()) {
                traceEventStart(-1397616151, changed, -1, "com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.ComposableSingletons\$InfoLoadingStateKt.lambda-1.<anonymous> (InfoLoadingState.kt:29)")
            }
            val companion = Modifier
            // Only the top padding is set, from non_success_state_padding_top. Start, end and
            // bottom are passed as zero.
            val modifier = padding(fillMaxSize(companion, 0.0f, 1, null), 0.0f,
                getDimens(composer, 0).non_success_state_padding_top, 0.0f, 0.0f, 13, null)
            // Full-width box holding a centered progress indicator
            composer.startReplaceableGroup(733328855)
            val alignment = Alignment
            // The box aligns its children to TopStart by default and does not pass its minimum
            // constraints on to them, which is why the indicator aligns itself to Center further
            // down.
            val measurePolicy = rememberBoxMeasurePolicy(alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Companion
            val constructor = nodeFactory.Constructor
            val skippableUpdate = modifierMaterializerOf(modifier)
            // The node calls that follow need a UI tree applier, so any other applier is rejected
            // before a node is touched.
            if (composer.applier !is Applier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new ComposeUiNode is created. On recomposition the existing
            // node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, nodeFactory.SetMeasurePolicy)
            updater.set(localMap, nodeFactory.SetResolvedCompositionLocals)
            val setCompositeKeyHash = nodeFactory.SetCompositeKeyHash
            // The hash is written only when updater.inserting is true or the stored value differs, so an
            // unchanged hash causes no write.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the padded fillMaxSize modifier to the node.
            skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeInstance
            val color = colorResource(com.crypto.currency.R.color.orange, composer, 6)
            // The indicator's size comes from progress_bar_size, it is centered within the box,
            // and its color comes from the orange resource.
            CircularProgressIndicator(boxScope.align(size(companion, getDimens(composer, 0).progress_bar_size), alignment.Center), color,
                0.0f, 0L, 0, composer, 0, 28)
            // Closing runs in the reverse of the opening order: the content group, then the node,
            // then the node group, then the box group. The composer expects every start to be
            // ended in that reverse order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}
