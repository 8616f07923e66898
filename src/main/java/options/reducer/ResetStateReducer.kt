/*
 * On an ExpandAction, sets isRtl to false on a loaded screen and returns any other state
 * unchanged, with no follow-up action.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import kotlin.reflect.KClass

class ResetStateReducer : Reducer<TableAction.ExpandAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<TableAction.ExpandAction> = TableAction.ExpandAction::class

    override suspend fun process(action: TableAction.ExpandAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {
            val newState = when (state) {
                is ScreenState.SuccessState -> {
                    // This overrides whatever languageManager reported at init. The init reducer's
                    // copy branch does not set isRtl again, so the value stays false until a new
                    // state is built.
                    state.copy(
                        isRtl = false
                    )
                }
                else ->
                    state

            }
            return result(newState, null)

    }

}
