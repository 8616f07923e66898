/*
 * OpenDetails and OpenLp carry a strategy id; the other four actions are data objects with no
 * payload.
 */
package app.tooltips

sealed interface TooltipAction {
    data object OpenReportScreen : TooltipAction
    data object ReloadData : TooltipAction
    data object DismissTooltip : TooltipAction
    data class OpenDetails(val strategyId: String) : TooltipAction
    data class OpenLp(val strategyId: String) : TooltipAction
    data object ShowTooltip : TooltipAction
}
