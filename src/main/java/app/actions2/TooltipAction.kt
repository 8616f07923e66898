/*
 * Tooltip actions are argument-free data objects under one interface, so no instance holds state.
 */
package app.actions2

interface TooltipAction {

    data object ShowTooltip: TooltipAction

    data object DismissTooltip: TooltipAction

    data object OpenProLanding: TooltipAction

    data object ReloadData: TooltipAction

    data object OpenFAQ: TooltipAction

    data object OpenEditPeers: TooltipAction
}
