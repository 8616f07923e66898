/*
 * Turns an add-to-watchlist tap on a loaded instrument into a dialog request: it builds an
 * AddToWatchlistDataModel from the current state and emits it through
 * SideEffect.ShowAddToWatchlistDialog, leaving the state itself unchanged.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import kotlin.reflect.KClass

/**
 * Handles [ScreenAction.AddToWatchlist].
 *
 * Computes the target add/remove operation based on the current [AppBarModel.isAddedToWatchlist]
 * state and emits [SideEffect.ShowAddToWatchlistDialog] to display the add to watchlist dialog.
 */
internal class AddToWatchlistReducer : Reducer<ScreenAction.AddToWatchlist, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass: KClass<ScreenAction.AddToWatchlist> = ScreenAction.AddToWatchlist::class

    override suspend fun process(
        action: ScreenAction.AddToWatchlist,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> {
        // The operation is the opposite of the current star: isAddedToWatchlist true gives REMOVE,
        // false gives ADD. screenKey joins a fixed prefix with the instrument id, so id 42 yields
        // a key ending in ":42".
        val model =
            AddToWatchlistDataModel(
                screenKey = "instrument:22:${state.instrumentId}",
                instrumentId = state.instrumentId,
                instrumentSymbol = state.instrument.symbol,
                operation = if (state.topAppBarModel.isAddedToWatchlist) ChangeType.REMOVE else ChangeType.ADD,
            )

        // The state goes back as-is, so the star only changes later, when a separate action
        // reports the result.
        return Reducer.Result(state = state, event = SideEffect.ShowAddToWatchlistDialog(model))
    }
}
