/*
 * Applies the outcome of a watchlist change carried by a RefreshStarIcon action. A failure leaves
 * the state alone and emits the failure's message for the UI. A success rewrites only the top app
 * bar's isAddedToWatchlist flag. Any other effect passes the state through with no event.
 */
package quotedetail

import addtowatchlist.AddToWatchlistEffect
import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Handles [ScreenAction.RefreshStarIcon].
 *
 * For [AddToWatchlistEffect.Success], refreshes [AppBarModel.isAddedToWatchlist] from the effect.
 * For [AddToWatchlistEffect.Failure], forwards the error message to the UI.
 */
internal class ChartActionReducer :
    Reducer<ScreenAction.RefreshStarIcon, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass: KClass<ScreenAction.RefreshStarIcon> = ScreenAction.RefreshStarIcon::class

    override suspend fun process(
        action: ScreenAction.RefreshStarIcon,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> =
        when (val effect = action.model) {
            is AddToWatchlistEffect.Failure -> {
                // The state is not touched on failure, so the star keeps its previous value.
                Reducer.Result(state = state, event = SideEffect.ShowMessage(message = effect.messageModel.message))
            }

            is AddToWatchlistEffect.Success -> {
                // The flag is set from isInstrumentInUserWatchlists rather than flipped, so a
                // repeated success with the same value changes nothing.
                val updatedTopAppBar =
                    state.topAppBarModel.copy(isAddedToWatchlist = effect.isInstrumentInUserWatchlists)
                Reducer.Result(state = state.copy(topAppBarModel = updatedTopAppBar))
            }

            else -> {
                // Any other effect type is ignored: same state, no event and no follow-up action.
                Reducer.Result(state = state)
            }
        }
}
