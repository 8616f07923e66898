/*
 * Specializes ActionProcessor for SearchSymbolState, GalvaLixEvent and ToastAction, passing the
 * injected reducers straight to it without adding behavior.
 */
package subscription.store

import app.actions2.GalvaLixEvent
import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.navigation16.ToastAction
import app.galvalix.model.SearchSymbolState

class PaywallStore(
    reducers: Set<Reducer<out GalvaLixEvent, out SearchSymbolState, GalvaLixEvent, ToastAction>>,
):

    ActionProcessor<SearchSymbolState, GalvaLixEvent, ToastAction>(
        reducers
    )
