/*
 * Handles TableAction.ClickOnRowAction. In SuccessState it logs an option details view for the
 * instrument and stores the clicked row's detailsModel in the state. In any other state nothing is
 * logged and the state stays unchanged.
 */
package options.reducer

import brisadex.InstrumentAnalytics
import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction

class TrackEventReducer(
    private val analyticsEventSender: InstrumentAnalytics
) : Reducer<TableAction.ClickOnRowAction, ScreenState, TableAction, MiscAction> {

    override val actionClass = TableAction.ClickOnRowAction::class

    override suspend fun process(
        action: TableAction.ClickOnRowAction,
        state: ScreenState,
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        val newState = if (state is ScreenState.SuccessState) {
            // The event is sent before the state copy, and only for SuccessState, so clicks made
            // while loading or in error are never logged.
            analyticsEventSender.logOptionDetailsView(state.instrumentId)
            state.copy(detailsModel = action.data.detailsModel)
        } else {
            state
        }
        return newState.toResult()
    }
}
