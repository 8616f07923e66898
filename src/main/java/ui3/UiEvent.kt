/*
 * Defines the closed set of UI events. LoadData and ReloadData carry an instrument id,
 * ToggleHelpIcon carries a boolean state, and OpenTooltip carries a tooltip type.
 */
package ui3

import app.fairvalue8.FairValueTooltipType

sealed interface UiEvent {
    data class LoadData(val instrumentId: Long) : UiEvent
    data class ToggleHelpIcon(val state: Boolean) : UiEvent
    data object OpenProLanding : UiEvent
    data class ReloadData(val instrumentId: Long) : UiEvent
    data object OpenDetails : UiEvent
    data object OpenFAQ : UiEvent
    data class OpenTooltip(val type: FairValueTooltipType) : UiEvent
    data object DismissTooltip : UiEvent
}
