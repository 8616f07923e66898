/*
 * User actions from the position screen, sealed so handlers can match every case exhaustively.
 */
package app.position.state

sealed interface PositionAction {
    data object Reload : PositionAction
    data object OpenInstrument : PositionAction
    data object EditPosition : PositionAction
    data object ClosePosition : PositionAction
    data object AddPosition : PositionAction
    data object DeletePosition : PositionAction
    data object ReportIssue : PositionAction

    /**
     * The only action that carries data: show turns the delete dialog on or off.
     */
    data class ShowDeleteDialog(val show: Boolean) : PositionAction
}
