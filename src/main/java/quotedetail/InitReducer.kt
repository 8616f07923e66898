/*
 * Handles ReloadData by dropping whatever state is current and returning Loading with the same
 * instrumentId. It then chains an InitialLoad action so that the load sequence starts again.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer

class InitReducer : Reducer<ScreenAction.ReloadData, InstrumentState, ScreenAction, SideEffect> {

    override val actionClass = ScreenAction.ReloadData::class

    override suspend fun process(
        action: ScreenAction.ReloadData,
        state: InstrumentState
    ): Reducer.Result<InstrumentState, ScreenAction, SideEffect> =
        Reducer.Result(
            state= InstrumentState.Loading(state.instrumentId),
            action = ScreenAction.InitialLoad()
        )

}
