/*
 * Holds two cached composable lambdas. One is a lazy-list item body that calls LoadingListItem.
 * The other lays out a placeholder row by hand: a row node holding a rounded box and a column
 * node, where the column stacks four spacers alternating with four calls to id.e_2.c. Each lambda
 * first checks its changed flags and the composer's skipping state, and jumps to the group end
 * when the body can be skipped. Otherwise it wraps its body in paired trace calls and in start and
 * end group calls that must close in exact reverse order.
 */
package com.quaterex.investing.ui.fragments.searchExplorer.composables

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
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
import androidx.compose.ui.unit.Dp

/**
 * Each lambda uses one fixed key, passed both to composableLambdaInstance and to traceEventStart. Each key must stay unique
 * in this object and match in both calls.
 */
internal object `ComposableSingletons$TopStoriesKt` {
    /**
     * List item content showing the loading placeholder row.
     */
    internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(-554012660, false) { _: LazyItemScope, _: Int, composer: Composer, changed: Int ->
            if (changed and 0x281 == 128 && composer.skipping) {
                // This branch is taken only when changed masked with 0x281 equals 128 and
                // composer.skipping is true. In that case no placeholder is emitted.
                composer.skipToGroupEnd()
            } else {
                // This check and the one before traceEventEnd() must agree, so each traceEventStart call is paired
                // with one traceEventEnd call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -554012660, changed, -1,
                        "com.quaterex.investing.ui.fragments.searchExplorer.composables.ComposableSingletons\$TopStoriesKt.lambda-1.<anonymous> (TopStories.kt:75)",
                    )
                }
                // Reached on every call that is not skipped. The item scope and index arguments
                // are ignored, so every list item built from this lambda shows the same content.
                LoadingListItem(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Loading placeholder row: an image box followed by a column of skeleton text lines.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(827865540, false) { composer: Composer, changed: Int ->
            if (changed and 0xB == 2 && composer.skipping) {
                // Example: changed = 2 gives 2 and 0xB = 2, so a skipping composer jumps past the
                // whole row. changed = 3 gives 3, which is not 2, so the body runs even while the
                // composer is skipping.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        827865540, changed, -1,
                        "com.quaterex.investing.ui.fragments.searchExplorer.composables.ComposableSingletons\$TopStoriesKt.lambda-2.<anonymous> (TopStories.kt:122)",
                    )
                }
                val companion = Modifier
                // The row spans the full width and gets article_item_padding on all four sides.
                // getDimens is called again for each dimension rather than held in a local.
                val rowModifier = padding(fillMaxWidth(companion, 0.0f, 1, null), getDimens(composer, 0).article_item_padding)

                // Row layout
                composer.startReplaceableGroup(693286680)
                // These are reused by the column: the row takes Start and Top, the column takes Top
                // and Start.
                val arrangement = Arrangement
                val horizontalArrangement = arrangement.Start
                val alignment = Alignment
                val rowMeasurePolicy = rowMeasurePolicy(horizontalArrangement, alignment.Top, composer, 0)
                // This group wraps the emission of the row node and is closed only after that node
                // ends, just before the outer row group.
                composer.startReplaceableGroup(-1323940314)
                // The key hash for this position is written to the node below, and only when it
                // differs from the value remembered there.
                val rowHash = currentCompositeKeyHash(composer, 0)
                val rowLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion
                val rowConstructor = nodeFactory.Constructor
                val rowContent = modifierMaterializerOf(rowModifier)
                // invalidApplier reports an error when the composer is not driving an Applier,
                // because the node calls that follow need one.
                if (composer.applier !is Applier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new ComposeUiNode is created from the constructor. On
                // recomposition the node already at this slot is reused, so the setters below must
                // update it in place.
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater<ComposeUiNode>(composer)
                // Updater.set writes to the node only when inserting or when the value differs
                // from the remembered one, so an unchanged policy or locals map costs no node
                // update.
                rowUpdater.set(rowMeasurePolicy, nodeFactory.SetMeasurePolicy)
                rowUpdater.set(rowLocals, nodeFactory.SetResolvedCompositionLocals)
                val rowSetHash = nodeFactory.SetCompositeKeyHash
                // The hash is handled by hand with the same compare-then-apply rule as set, so an
                // unchanged hash leaves the node alone.
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, rowSetHash)
                }
                // Materializes rowModifier and applies it to the node before any child is emitted.
                rowContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeInstance

                // The width is content_image_width minus content_image_padding_end, and the
                // column's start padding adds that amount back. The box and the gap together
                // therefore span content_image_width: for example, 100 and 12 would give an 88 dp
                // box followed by a 12 dp gap.
                Box(
                    background(
                        size(
                            companion,
                            Dp(getDimens(composer, 0).content_image_width - getDimens(composer, 0).content_image_padding_end),
                            getDimens(composer, 0).content_image_height,
                        ),
                        colorResource(com.crypto.currency.R.color.quaternary_bg, composer, 6),
                        RoundedCornerShape(getDimens(composer, 0).rounded_corners),
                    ),
                    composer,
                    0,
                )

                // Only the start padding is set; the other three sides stay at zero.
                val columnModifier = padding(
                    companion,
                    getDimens(composer, 0).content_image_padding_end,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null,
                )

                // Column layout
                composer.startReplaceableGroup(-483455358)
                // Children stack top to bottom in call order, aligned to the start edge.
                val columnMeasurePolicy = columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = currentCompositeKeyHash(composer, 0)
                val columnLocals = composer.currentCompositionLocalMap
                val columnConstructor = nodeFactory.Constructor
                val columnContent = modifierMaterializerOf(columnModifier)
                if (composer.applier !is Applier) {
                    invalidApplier()
                }
                // This is the same create-or-reuse step as for the row. The node becomes a child
                // of the row node because the row node is still open here.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater<ComposeUiNode>(composer)
                columnUpdater.set(columnMeasurePolicy, nodeFactory.SetMeasurePolicy)
                columnUpdater.set(columnLocals, nodeFactory.SetResolvedCompositionLocals)
                val columnSetHash = nodeFactory.SetCompositeKeyHash
                if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                    columnUpdater.updateRememberedValue(columnHash)
                    columnUpdater.apply(columnHash, columnSetHash)
                }
                columnContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeInstance

                // The Spacer heights (4, 10, 6, 9) alternate with the second values of id.e_2.c (8,
                // 16, 16, 8), totalling 77. The two 16 lines are the widest, at 188 and 145.
                Spacer(
                    height(companion, Dp(4f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    size(
                        companion,
                        Dp(64f),
                        Dp(8f),
                    ),
                    composer,
                    6,
                )
                Spacer(
                    height(companion, Dp(10f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    size(
                        companion,
                        Dp(188f),
                        Dp(16f),
                    ),
                    composer,
                    6,
                )
                Spacer(
                    height(companion, Dp(6f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    size(
                        companion,
                        Dp(145f),
                        Dp(16f),
                    ),
                    composer,
                    6,
                )
                Spacer(
                    height(companion, Dp(9f)),
                    composer,
                    6,
                )
                id.e_2.c(
                    size(
                        companion,
                        Dp(86f),
                        Dp(8f),
                    ),
                    composer,
                    6,
                )

                // Close the column and row groups
                composer.endReplaceableGroup()
                // Ends the column node; the call just before it closed the column's content group.
                // Every start call opened above must meet exactly one matching end, in reverse
                // order, or the composer's group structure breaks.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Ends the row node after its content group was closed. The last two calls close
                // the row's node group and the outer group opened under Row layout.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function2<Composer, Int, Unit>
}
