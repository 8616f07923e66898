/*
 * Defines the closed set of UI actions. Every case is a singleton except OpenTooltip, which
 * carries the FairValueTooltipType to show.
 */
package ui3

import app.fairvalue8.FairValueTooltipType

sealed interface UiAction {
    data object ReloadData : UiAction
    data object ToggleHelpIcon : UiAction
    data object OpenProLanding : UiAction
    data object ReportIssue : UiAction
    data object OpenDetails : UiAction
    data object OpenFAQ : UiAction
    data class OpenTooltip(val type: FairValueTooltipType) : UiAction
    data object DismissTooltip : UiAction
}
