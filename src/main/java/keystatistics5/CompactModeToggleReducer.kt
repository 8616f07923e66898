/*
 * Flips a Loaded state between the full and the compact statistics list. Only visibleItems and
 * isExpanded change, while items always keeps the full list.
 */
package keystatistics5

import app.mvi.Reducer
import keystatistics.model.Action2
import keystatistics.model.Effect
import keystatistics.model.State
import keystatistics.usecase2.KeyStatisticsCompactor

/**
 * Компактный список вычисляется через KeyStatisticsCompactor, который инжектируется явно.
 */
class CompactModeToggleReducer(
    private val getCompactItemsUseCase: KeyStatisticsCompactor,
) : Reducer<Action2.ToggleExpandedState, State.Loaded, Action2, Effect> {

    override val actionClass = Action2.ToggleExpandedState::class

    override suspend fun process(action: Action2.ToggleExpandedState, state: State.Loaded): Reducer.Result<State.Loaded, Action2, Effect> {
        val isExpanded = !state.isExpanded
        // Collapsing recomputes the compact list from items each time. For example, isExpanded
        // true becomes false and visibleItems becomes compact(items); false becomes true and
        // visibleItems becomes items again.
        val visibleItems = if (isExpanded) state.items else getCompactItemsUseCase.compact(state.items)
        return Reducer.Result(state = state.copy(visibleItems = visibleItems, isExpanded = isExpanded))
    }
}
