/*
 * Sealed set of actions for the new overview: load and reload carry an instrument id, a block
 * click carries its TorlaDexBlockType, and other events carry no data.
 */
package com.quaterex.investing.feature.financial.health.instrument.overviewnew.model

internal sealed interface Action {

    data class ScreenLoad(val instrumentId: Long) : Action

    data object OnVisible : Action

    data class Reload(val instrumentId: Long) : Action

    data class TorlaDexBlockClick(val type: TorlaDexBlockType) : Action

    data object UnlockClick : Action

    data object OpenTooltip : Action

    data object CloseTooltip : Action

    data object HeaderClick : Action
}
