/*
 * Answers a Search action on a loaded instrument screen by emitting SideEffect.OpenSearch and
 * returning the state unchanged.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Handles [ScreenAction.Search] — emits [SideEffect.OpenSearch] to open instrument search.
 */
internal class ReloadReducer : Reducer<ScreenAction.Search, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass: KClass<ScreenAction.Search> = ScreenAction.Search::class

    /**
     * No state change and no follow-up action, so repeated Search actions each produce the same
     * state plus another OpenSearch event.
     */
    override suspend fun process(
        action: ScreenAction.Search,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> =
        Reducer.Result(state = state, event = SideEffect.OpenSearch)
}
