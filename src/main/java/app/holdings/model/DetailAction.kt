package app.holdings.model

/**
 * Sealed, so a `when` over these actions must cover every case.
 */
sealed interface DetailAction {
    data object Reload : DetailAction

    data object AddPosition : DetailAction

    data object ReportIssue : DetailAction

    data class PositionDetails(val id: Long) : DetailAction

    data class ToggleDaily(val isDaily: Boolean) : DetailAction
}
