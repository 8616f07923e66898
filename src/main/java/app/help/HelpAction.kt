/*
 * Closed set of actions, so a when over HelpAction must handle each of its eight cases; only
 * ShowTooltip carries data, a HealthCheckRow.
 */
package app.help

import app.finance.health.HealthCheckRow

sealed interface HelpAction {
    data class ShowTooltip(val type: HealthCheckRow) : HelpAction

    data object DismissTooltip : HelpAction

    data object OpenDetails : HelpAction

    data object ReportIssue : HelpAction

    data object OpenFAQ : HelpAction

    data object ToggleHelpIcon : HelpAction

    data object OpenProLanding : HelpAction

    data object ReloadData : HelpAction
}
