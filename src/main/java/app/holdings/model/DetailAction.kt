/*
 * Sealed set of detail-screen actions, so a when over them can be exhaustive; two actions carry a
 * position id or a daily flag.
 */
package app.holdings.model

sealed interface DetailAction {
    data object ReloadAction : DetailAction

    data object AddPositionAction : DetailAction

    data object ReportIssueAction : DetailAction

    data class PositionDetailsAction(val id: Long) : DetailAction

    data class ToggleDailyAction(val isDaily: Boolean) : DetailAction
}
