/*
 * Locks the instrument pager while a horizontal table scroll is in progress and unlocks it
 * otherwise. The screen state is left unchanged.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import instrument.navigation3.InstrumentPageController
import kotlin.reflect.KClass

class InstrumentPagerLockReducer(
    private val instrumentPagerLegacyApi: InstrumentPageController,
) : Reducer<TableAction.HorizontalScrollAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<TableAction.HorizontalScrollAction> = TableAction.HorizontalScrollAction::class


    override suspend fun process(action: TableAction.HorizontalScrollAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // Each action sets the lock from its flag alone, so unlock is called even when no lock was
        // taken before.
        if (action.isScrollInProgress) instrumentPagerLegacyApi.lock()
        else instrumentPagerLegacyApi.unlock()
        // The state goes back as it came, with no follow-up action.
        return result(state, null)
    }

}
