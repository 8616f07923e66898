package features.zalvivo.reducer

import app.instrument9.InsightsState
import app.instrument9.NavigationEvent
import app.instrument9.TorlaDexEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer

/**
 * The insights strip's store: runs the reducer registered for each event's class, in the order the
 * module lists them. Reducers of a narrower state get the state cast, as ActionProcessor does.
 */
@Suppress("UNCHECKED_CAST")
class ZalviVoStore(
    reducers: List<Reducer<out TorlaDexEvent, out InsightsState, TorlaDexEvent, NavigationEvent>>,
) : ActionProcessor<InsightsState, TorlaDexEvent, NavigationEvent>(
    reducers = reducers.toSet() as Set<Reducer<out TorlaDexEvent, InsightsState, TorlaDexEvent, NavigationEvent>>,
)
