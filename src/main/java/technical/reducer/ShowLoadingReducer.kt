/*
 * Handles a reload request by switching to the loading state and passing a ScreenLoad event for
 * the same instrument as the follow-up, which ScreenLoadReducer turns into a success, no-data or
 * error state.
 */
package technical.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.technical2.TechnicalEvent
import app.technical2.TechnicalEvent.ReloadData
import app.technical2.TechnicalEvent.ScreenLoad
import app.technical2.TechnicalNavigation
import app.technical2.TechnicalState
import app.technical2.TechnicalState.Loading

class ShowLoadingReducer : Reducer<ReloadData, TechnicalState, TechnicalEvent, TechnicalNavigation> {

    override val actionClass = ReloadData::class

    override suspend fun process(
        action: ReloadData,
        state: TechnicalState,
    ): Result<TechnicalState, TechnicalEvent, TechnicalNavigation> =
        next(Loading, ScreenLoad(action.instrumentId))
}
