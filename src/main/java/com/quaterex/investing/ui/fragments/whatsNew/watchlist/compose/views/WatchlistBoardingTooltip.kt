/*
 * Shows a watchlist onboarding tooltip that fades in and out, drawn in the blue card color, with
 * one line of localized text inside. The function works the Compose runtime by hand. It opens a
 * restart group and keeps the anchor edge and two edge positions in remembered slots, so they
 * survive recomposition. It caches a click callback tied to the event lambda and builds a column
 * holding the text. It then hands everything to Tooltip and registers itself so the runtime can
 * rerun it with the same arguments, while the caller's flag alone decides visibility.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views

import app.ui.compose3.AppTypography

import androidx.compose.ui.graphics.Color

import com.crypto.currency.R


import kotlin.jvm.functions.Function3

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

import androidx.compose.runtime.Composer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import com.github.skgmn.composetooltip.AnchorEdge
import com.github.skgmn.composetooltip.EdgePosition
import com.github.skgmn.composetooltip.Tooltip
import com.github.skgmn.composetooltip.rememberTooltipStyle

/**
 * Fractions along an edge passed to EdgePosition, keeping the anchor and the tip close to the far
 * end of the edge rather than centred.
 */
private const val TooltipAnchorOffset = 0.93f
private const val TooltipTipPosition = 0.98f

/**
 * `changed` carries the caller's change flags, three bits per parameter. For example, meta uses
 * mask 0xE, tooltipVisibleState 0x70, width 0x380 and height 0x1c00. parentComposer must be
 * non-null, because the `!!` on the next line throws before any group is opened.
 */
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
    val composer = parentComposer!!.startRestartGroup(1553204391)
    if (isTraceInProgress()) {
        traceEventStart(
            1553204391,
            changed,
            -1,
            "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.WatchlistBoardingTooltip (WatchlistBoardingTooltip.kt:36)"
        )
    }

    // Remembered anchor position state
    composer.startReplaceableGroup(-492369756)
    // rememberedValue returns Composer.Empty only on first composition. Each slot sits in its own
    // group, so these three remembered reads must keep this order, or one slot would hand its
    // value to another.
    var anchorPositionState = composer.rememberedValue()
    val empty = Composer.Empty
    if (anchorPositionState === empty) {
        // Created once and reused afterwards, so recomposition never resets the anchor edge.
        anchorPositionState = mutableStateOf(AnchorEdge.a_3.a_6, null, 2, null)
        composer.updateRememberedValue(anchorPositionState)
    }
    composer.endReplaceableGroup()
    val anchorPosition = anchorPositionState as MutableState<AnchorEdge>

    composer.startReplaceableGroup(-492369756)
    var tipPositionState = composer.rememberedValue()
    if (tipPositionState === empty) {
        tipPositionState = EdgePosition(TooltipTipPosition)
        composer.updateRememberedValue(tipPositionState)
    }
    composer.endReplaceableGroup()
    val tipPosition = tipPositionState as EdgePosition

    composer.startReplaceableGroup(-492369756)
    var anchorOffsetState = composer.rememberedValue()
    if (anchorOffsetState === empty) {
        anchorOffsetState = EdgePosition(TooltipAnchorOffset)
        composer.updateRememberedValue(anchorOffsetState)
    }
    composer.endReplaceableGroup()
    val anchorOffset = anchorOffsetState as EdgePosition

    // Reading `.value` here subscribes this restart group, so a later change to the anchor edge
    // reruns the whole function.
    val tooltipAnchorPosition = anchorPosition.value
    val enterTransition = fadeIn(null, 0.0f, 3, null)
    val exitTransition = fadeOut(null, 0.0f, 3, null)
    // Width and height sit at the same parameter positions in rememberTooltipStyle as here, so
    // their flag bits (0x380 and 0x1c00) pass through without shifting.
    val tooltipStyle = rememberTooltipStyle(
        colorResource(R.color.cards_blue, composer, 6),
        0.0f,
        width,
        height,
        null,
        composer,
        (changed and 0x380) or (changed and 0x1c00),
        18
    )

    // Click handler is recreated only when the event callback changes
    composer.startReplaceableGroup(1157296644)
    // A new click lambda is built only when the callback instance differs from the last
    // composition, so clickable gets a stable instance otherwise.
    val eventChanged = composer.changed(tooltipInteractionEvent)
    var onClick = composer.rememberedValue()
    if (eventChanged || onClick === empty) {
        onClick = { tooltipInteractionEvent() }
        composer.updateRememberedValue(onClick)
    }
    composer.endReplaceableGroup()
    val clickableModifier = clickable(Modifier, false, null, null, onClick as () -> Unit, 7, null)

    // The body receives a RowScope from Tooltip but lays its content out as a column.
    val content = composableLambda(composer, -968307073, true, object : Function3<RowScope, Composer?, Int, Unit> {
        override fun invoke(tooltipScope: RowScope, innerComposer: Composer?, innerChanged: Int) {
            // Skips the whole body when the flags report no changes and the composer allows
            // skipping.
            if ((innerChanged and 0x51) == 16 && innerComposer!!.skipping) {
                innerComposer.skipToGroupEnd()
            } else {
                val columnComposer = innerComposer!!
                if (isTraceInProgress()) {
                    traceEventStart(
                        -968307073,
                        innerChanged,
                        -1,
                        "com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.WatchlistBoardingTooltip.<anonymous> (WatchlistBoardingTooltip.kt:57)"
                    )
                }
                columnComposer.startReplaceableGroup(-483455358)
                val columnModifier = Modifier
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, columnComposer, 0)
                columnComposer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = currentCompositeKeyHash(columnComposer, 0)
                val localMap = columnComposer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion
                val constructor = nodeFactory.Constructor
                val skippableUpdate = modifierMaterializerOf(columnModifier)
                if (columnComposer.applier !is Applier) {
                    invalidApplier()
                }
                columnComposer.startReusableNode()
                // A new layout node is created only on first insertion; on later compositions the
                // existing node is reused and updated.
                if (columnComposer.inserting) {
                    columnComposer.createNode(constructor)
                } else {
                    columnComposer.useNode()
                }
                val updater = Updater<ComposeUiNode>(columnComposer)
                updater.set(measurePolicy, nodeFactory.SetMeasurePolicy)
                updater.set(localMap, nodeFactory.SetResolvedCompositionLocals)
                val setCompositeKeyHash = nodeFactory.SetCompositeKeyHash
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered one, avoiding redundant node writes.
                if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the modifier to the node; it must run after the node exists.
                skippableUpdate.invoke(SkippableUpdater<ComposeUiNode>(columnComposer), columnComposer, 0)
                columnComposer.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeInstance
                val text = meta.b(R.string.wl_onboard_tooltip)
                val textStyle = AppTypography.B14Reg.style
                // Only the text, one color, the style and the flag arguments are supplied; every
                // other Text parameter keeps its default.
                Text(
                    text, null, Color.Companion.g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, columnComposer, 384, 0, 65530
                )
                // Groups close in reverse order of opening; a mismatch here would corrupt the
                // composition's slot structure.
                columnComposer.endReplaceableGroup()
                columnComposer.endNode()
                columnComposer.endReplaceableGroup()
                columnComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    })

    // This remaps the caller's flag bits to Tooltip's parameter positions. A shift by 9 moves the
    // visibility bits from 0x70 to 0xE000. The shift by 12 moves margin from 0xE000 to 0xE000000
    // and the event callback from 0x70000 to 0x70000000. The constant 0xd801b0 supplies the flags
    // for the remaining arguments.
    val shiftedChanged = changed shl 12
    Tooltip(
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
        content as Function3<RowScope, Composer?, Int, Unit>,
        composer,
        ((changed shl 9) and 0xe000) or 0xd801b0 or (0xe000000 and shiftedChanged) or (shiftedChanged and 0x70000000),
        48,
        1024
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }

    // Recompose with the same arguments when the scope is restarted
    val endScope = composer.endRestartGroup()
    // The end scope is null when the runtime has nothing that could restart this group, in which
    // case no rerun is registered.
    if (endScope != null) {
        endScope.updateScope { nextComposer: Composer?, _: Int ->
            WatchlistBoardingTooltip_mkeQTyY(
                meta,
                tooltipVisibleState,
                width,
                height,
                margin,
                tooltipInteractionEvent,
                nextComposer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
