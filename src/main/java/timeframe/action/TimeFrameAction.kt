/*
 * Actions for a time-frame screen: loading for an instrument id, choosing a time frame from the
 * table or the dialog, and opening or closing the dialog.
 */
package timeframe.action

sealed interface TimeFrameAction {
    data class ScreenLoad(val instrumentId: Long) : TimeFrameAction
    data class SelectTableType(val selectedTimeFrame: String) : TimeFrameAction

    data class SelectTimeInDialog(val selectedTimeFrame: String) : TimeFrameAction
    data object OpenTimeFrameDialog : TimeFrameAction {
        override fun toString() = "OpenTimeFrameDialog"
    }

    data object CloseTimeFrameDialog : TimeFrameAction {
        override fun toString() = "CloseTimeFrameDialog"
    }
}
