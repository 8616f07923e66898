/*
 * Gathers the TorlaDex reducers into one processor typed by HealthState, TorlaDexEvent and
 * HealthNavigation, and hands the set unchanged to the ActionProcessor base.
 */
package feature.torladex.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import torladex.HealthState

class TorlaDexActionProcessor(
    reducers: Set<Reducer<out TorlaDexEvent, out HealthState, TorlaDexEvent, HealthNavigation>>
) : ActionProcessor<HealthState, TorlaDexEvent, HealthNavigation>(reducers)
