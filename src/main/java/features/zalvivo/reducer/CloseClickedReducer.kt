/*
 * Handles a tap on an insight's close button: stores the closure through the save use case, then
 * drops every insight with that id from the loaded state. Any state other than Success is returned
 * unchanged and nothing is saved.
 */
package features.zalvivo.reducer

import app.brilatra.SaveClosedInsightUseCase
import kotlinx.collections.immutable.toImmutableList
import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * A closed insight leaves the strip and is stored, so the instrument's strip leaves it out until it expires
 * (LoadClosedInsightsUseCase).
 */
class CloseClickedReducer(
    private val saveClosedInsight: SaveClosedInsightUseCase,
) : Reducer<TorlaDexEvent.CloseClicked, InsightsState, TorlaDexEvent, NavigationEvent> {
    override val actionClass: KClass<TorlaDexEvent.CloseClicked> = TorlaDexEvent.CloseClicked::class

    override suspend fun process(
        action: TorlaDexEvent.CloseClicked,
        state: InsightsState
    ): Reducer.Result<InsightsState, TorlaDexEvent, NavigationEvent> {
        // Without loaded data there is no instrument id to save the closure under.
        if (state !is InsightsState.Success) return result(state)
        saveClosedInsight.closeInsight(state.data.instrument.id, action.insightId)
        // An id not in the list leaves the insights as they were, though the closure has still
        // been saved.
        val insights = state.data.insights.filterNot { it.id == action.insightId }.toImmutableList()
        return result(state.copy(data = state.data.copy(insights = insights)))
    }
}
