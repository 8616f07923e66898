/*
 * Turns an add-to-watchlist click into an effect that opens the watchlist dialog and leaves the
 * loaded state unchanged. The reducer is typed to the success state only, and actionClass names
 * the click action it handles.
 */
package instrument.sort

import app.mvi.Reducer
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import kotlin.reflect.KClass

class AddToWatchlistReducer :
    Reducer<
            FairValueAction.AddToWatchlistClicked,
            LoadState.SuccessState,
            FairValueAction,
            FairValueEffect
            > {

    override suspend fun process(
        action: FairValueAction.AddToWatchlistClicked,
        state: LoadState.SuccessState
    ): Reducer.Result<LoadState.SuccessState, FairValueAction, FairValueEffect> {
        // The operation toggles membership: an instrument already in a watchlist yields REMOVE,
        // and any other instrument yields ADD.
        val model = AddToWatchlistDataModel(
            screenKey = "top_list",
            instrumentId = action.instrumentInfoData.id,
            instrumentSymbol = action.instrumentInfoData.symbol,
            operation = if (action.instrumentInfoData.inWatchlist) {
                ChangeType.REMOVE
            } else {
                ChangeType.ADD
            }
        )
        // The state is returned as is, so the dialog effect is the only outcome.
        return Reducer.Result(
            state = state,
            event = FairValueEffect.OpenAddToWatchlistDialog(model = model)
        )
    }

    override val actionClass: KClass<FairValueAction.AddToWatchlistClicked> =
        FairValueAction.AddToWatchlistClicked::class

}
