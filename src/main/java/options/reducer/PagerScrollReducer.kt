/*
 * Forwards vertical drag gestures to the instrument pager as an offset and leaves the screen state
 * untouched.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import instrument.navigation3.InstrumentPageController
import kotlin.reflect.KClass

class PagerScrollReducer(
    private val instrumentPagerLegacyApi: InstrumentPageController
) : Reducer<TableAction.VerticalScrollAction, ScreenState, TableAction, MiscAction> {
    override val actionClass: KClass<TableAction.VerticalScrollAction> = TableAction.VerticalScrollAction::class

    override suspend fun process(action: TableAction.VerticalScrollAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // The drag is scaled by 1.5 before it reaches the pager, so a drag of 10 sets an offset of
        // 15.
        instrumentPagerLegacyApi.setOffset(action.dragAmount * 1.5f)
        return result(state, null)
    }
}
