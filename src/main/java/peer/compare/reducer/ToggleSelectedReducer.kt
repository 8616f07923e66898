/*
 * Toggles the clicked instrument in the selection of the Success state and caps the selection at
 * seven. A click that would add an eighth leaves the state as it is and emits
 * ShowMaxSymbolsLimitToast instead.
 */
package peer.compare.reducer

import app.mvi.Reducer
import app.actions2.GalvaLixEvent
import app.galvalix.model.SearchSymbolState
import app.navigation16.ToastAction

class ToggleSelectedReducer :
    Reducer<GalvaLixEvent.SearchItemClicked,
            SearchSymbolState.Success,
            GalvaLixEvent,
            ToastAction> {
    override val actionClass = GalvaLixEvent.SearchItemClicked::class

    override suspend fun process(
        action: GalvaLixEvent.SearchItemClicked,
        state: SearchSymbolState.Success
    ): Reducer.Result<SearchSymbolState.Success, GalvaLixEvent, ToastAction> {
        // Membership is decided by equality on instrumentId. If duplicates were present, remove
        // would drop only the first match.
        val isCurrentlySelected = state.data.selectedItems.contains(action.instrumentId)

        return when {
            isCurrentlySelected -> {
                // toMutableList builds a new list, so the list held by the previous state is never
                // modified.
                val copy = state.data.selectedItems.toMutableList().apply {
                    remove(action.instrumentId)
                }
                result(
                    state = SearchSymbolState.Success(
                        state.data.copy(selectedItems = copy)
                    ),
                    action = null
                )
            }

            // at most 7 symbols can be selected
            !isCurrentlySelected && state.data.selectedItems.size == 7 -> {
                // The same state object is returned with the toast event. For example, with seven
                // selected, a click on an eighth instrument changes nothing, while a click on an
                // already selected one still removes it.
                Reducer.Result(
                    state = state,
                    event = ToastAction.ShowMaxSymbolsLimitToast
                )
            }

            else -> {
                val copy = state.data.selectedItems.toMutableList().apply {
                    // New ids are appended at the end, so the list keeps the order in which
                    // instruments were clicked.
                    add(action.instrumentId)
                }
                result(
                    state = SearchSymbolState.Success(
                        state.data.copy(selectedItems = copy)
                    ),
                    action = null
                )
            }
        }
    }
}
