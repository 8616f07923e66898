/*
 * Reacts to ReloadData from any instrument state by switching the state to Loading. It also chains
 * a LoadData action for the same instrument, which is the action type
 * OverviewSectionLoadDataReducer handles.
 */
package fairvalue.reducer

import app.mvi.Reducer
import dorsadex.state.InstrumentState
import app.navigation14.FairValueAction
import ui3.UiEvent
import kotlin.reflect.KClass

internal class ForwardEffectReducer : Reducer<UiEvent.ReloadData, InstrumentState,
        UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.ReloadData>
        get() = UiEvent.ReloadData::class

    override suspend fun process(
        action: UiEvent.ReloadData,
        state: InstrumentState
    ): Reducer.Result<InstrumentState, UiEvent, FairValueAction> =
        Reducer.Result(
            state = InstrumentState.Loading,
            action = UiEvent.LoadData(action.instrumentId),
        )
}
