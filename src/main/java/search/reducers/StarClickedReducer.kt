/*
 * Toggles an instrument's watchlist membership when its star is clicked in search. The click is
 * logged first. Then an activity is needed to run the watchlist flow. On a successful effect, the
 * flag of the matching instrument is rewritten in all three lists of the Success state. Every
 * other outcome returns the state unchanged, and no event is emitted.
 */
package search.reducers

import android.app.Activity
import search.analytics.ScreenNameFactory
import app.mvi.Reducer
import app.styles.ActivityProvider
import app.watchlist7.WatchlistAdder
import addtowatchlist.AddToWatchlistEffect
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import search6.InstrumentModel
import search6.InstrumentNavigation
import search6.SearchAction
import search6.SearchState

class StarClickedReducer(
    private val addToWatchlistDialogRouter: WatchlistAdder,
    private val activityProvider: ActivityProvider,
    private val analytics: ScreenNameFactory
) : Reducer<SearchAction.StarClicked,
        SearchState.Success,
        SearchAction,
        InstrumentNavigation> {

    override val actionClass: KClass<SearchAction.StarClicked> =
        SearchAction.StarClicked::class

    override suspend fun process(
        action: SearchAction.StarClicked,
        state: SearchState.Success
    ): Reducer.Result<SearchState.Success, SearchAction, InstrumentNavigation> {
        // Analytics is sent before the activity check, so the click is logged even when nothing
        // else happens.
        analytics.sendStarClickedEvent(action.instrument, action.sectionType)

        // If the provider has no activity, the watchlist flow is skipped and the state is returned
        // as is.
        val activity = activityProvider.activity ?: return Reducer.Result(state, null)

        val result = addToWatchlist(activity, action.instrument)

        // A null or non-Success effect leaves every list untouched.
        if (result !is AddToWatchlistEffect.Success) return Reducer.Result(state, null)

        // The same id may appear in several lists. Each list takes the flag reported by the effect
        // instead of flipping its old value, so all copies agree.
        val newData = state.data.copy(
                recentlyViewed = updateWatchlistFlags(
                    state.data.recentlyViewed,
                    action.instrument.id,
                    result.isInstrumentInUserWatchlists
                ),
                populars = updateWatchlistFlags(
                    state.data.populars,
                    action.instrument.id,
                    result.isInstrumentInUserWatchlists
                ),
                searched = updateWatchlistFlags(
                    state.data.searched,
                    action.instrument.id,
                    result.isInstrumentInUserWatchlists
                )
            )

        return Reducer.Result(
            state.copy(data = newData),
            null
        )
    }

    /**
     * The operation follows the current flag. An instrument already marked in the watchlist is
     * sent as REMOVE, and any other is sent as ADD.
     */
    private suspend fun addToWatchlist(activity: Activity, data: InstrumentModel): AddToWatchlistEffect? {
        val info = AddToWatchlistDataModel(
                screenKey = "search",
                instrumentId = data.id,
                instrumentSymbol = data.name,
                operation = if (data.isInWatchlist) ChangeType.REMOVE else ChangeType.ADD,
            )
        return addToWatchlistDialogRouter.addToWatchlist(activity, info)
    }

    /**
     * Every entry with a matching id gets the new flag, and the others stay the same objects. For
     * ids [5, 7, 9] and id 7, only the middle entry is copied. An empty list stays empty.
     */
    private fun updateWatchlistFlags(
        instruments: List<InstrumentModel>,
        instrumentId: Long,
        isInWatchlist: Boolean
    ): ImmutableList<InstrumentModel> =
        (
            instruments.map {
                if (it.id == instrumentId) {
                    it.copy(isInWatchlist = isInWatchlist)
                } else {
                    it
                }
            }
        ).toImmutableList()
}
