/*
 * Gathers screen navigation behind one object, with each method forwarding to its own navigator:
 * navigate up, the add-to-watchlist dialog, the create-watchlist screen and the instrument screen.
 * Only the add-to-watchlist path produces data, and it hands that data back through a callback.
 */
package app.watchlist.idea

import android.app.Activity
import app.watchlist7.WatchlistAdder
import addtowatchlist.AddToWatchlistEffect
import analysis.container.FragmentNavigator
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import instrument.navigation3.InstrumentNavigator
import watchlist2.WatchlistEvent
import watchlist7.WatchlistNavigator

internal class InternalRouter(
    private val addToWatchlistDialogRouter: WatchlistAdder,
    private val createWatchlistRouter: WatchlistNavigator,
    private val welreLor: InstrumentNavigator,
    private val containerHost: FragmentNavigator
) {

    fun dismiss() {
        containerHost.navigateUp()
    }

    suspend fun openAddToWatchlistDialog(
        activity: Activity,
        data: AddToWatchlistDataModel,
        onAction: (WatchlistEvent) -> Unit
    ) {
        // A null result from the adder returns early, so onAction is not called.
        val result: AddToWatchlistEffect = addToWatchlistDialogRouter.addToWatchlist(activity = activity, data = data) ?: return
        // The event pairs the dialog's effect with the instrument id taken from the request data.
        onAction(WatchlistEvent.AddToWatchlistFinished(data = result, instrumentId = data.instrumentId))
    }

    fun openCreateWatchlist(data: CreateWatchlistNavigationData) {
        createWatchlistRouter.openCreateWatchlistScreen(data)
    }

    fun openInstrument(id: Long) {
        welreLor.showInstrument(id)
    }
}
