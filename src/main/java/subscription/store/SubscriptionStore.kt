/*
 * Specializes ActionProcessor for MetricsState, GalvaLixUiAction and AxisAction, passing the
 * injected reducers straight to it without adding behavior.
 */
package subscription.store

import app.actions2.GalvaLixUiAction
import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.navigation16.AxisAction
import app.galvalix.model.MetricsState

class SubscriptionStore(
    reducers: Set<Reducer<out GalvaLixUiAction, out MetricsState, GalvaLixUiAction, AxisAction>>
):

    ActionProcessor<MetricsState, GalvaLixUiAction, AxisAction>(
        reducers
    )
