/*
 * Handles SaveTabOrderAction by recording the change in analytics, storing the current tab order
 * and emitting GoBackEvent with the state left unchanged.
 */
package pelbeto.reducers

import app.analytics19.MarketsTabTracker
import app.pelbeto.PelbeToRepository
import app.mvi.Reducer
import app.mvi.Reducer.Result
import galraro.NavigationEvent
import galraro.TabAction
import galraro.TabOrderState

class SaveTabOrderReducer(
    private val pelbeToRepository: PelbeToRepository,
    private val analytics: MarketsTabTracker
) :
    Reducer<TabAction.SaveTabOrderAction, TabOrderState, TabAction, NavigationEvent> {
    override val actionClass = TabAction.SaveTabOrderAction::class

    override suspend fun process(
        action: TabAction.SaveTabOrderAction,
        state: TabOrderState
    ): Result<TabOrderState, TabAction, NavigationEvent.GoBackEvent> {
        // Tracking runs before the save, so the change is reported even if saveTabs throws;
        // swapping these two lines would change that.
        analytics.trackTabOrderChanged()
        // Only each tab's indicesTab is stored, in the list's current order; for example, tabs
        // reordered to [C, A, B] save [C.indicesTab, A.indicesTab, B.indicesTab].
        pelbeToRepository.saveTabs(state.tabs.map { it.indicesTab })
        return Result(
            state = state,
            event = NavigationEvent.GoBackEvent,
        )
    }
}
