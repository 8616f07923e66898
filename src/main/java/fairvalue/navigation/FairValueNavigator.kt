/*
 * Sends fair-value screen actions to other navigators. Closing goes up the fragment container, and
 * opening an instrument passes its id to welreLor. Opening the fair-value screen and adding to the
 * watchlist both need the current activity, so they do nothing when none is available.
 */
package fairvalue.navigation

import addtowatchlist.AddToWatchlistEffect
import analysis.container.FragmentNavigator
import app.state5.InstrumentInfoData
import app.styles.ActivityProvider
import app.watchlist7.WatchlistAdder
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import instrument.navigation3.InstrumentNavigator

internal class FairValueNavigator(
    private val welreLor: InstrumentNavigator,
    private val activityProvider: ActivityProvider,
    private val fairValueRouter: app.callbacks5.FairValueNavigator,
    private val containerHost: FragmentNavigator,
    private val addToWatchlistDialogRouter: WatchlistAdder,
) {
    fun close() {
        containerHost.navigateUp()
    }

    /**
     * Builds the navigation data from the instrument's id and its price converted with toFloat. It
     * asks for the models list to be expanded and for no instrument sub-screen.
     */
    fun openFairValue(data: InstrumentInfoData) {
        activityProvider.activity?.let { activity ->
            fairValueRouter.navigate(
                activity,
                FairValueNavigationData(
                    instrumentId = data.id,
                    instrumentCurrentPrice = data.price.toFloat(),
                    expandModelsList = true,
                    instrumentSubScreen = null,
                ),
            )
        }
    }

    fun openInstrument(id: Long) {
        welreLor.showInstrument(id)
    }

    /**
     * Returns null when there is no activity; otherwise returns whatever effect the watchlist
     * adder produces for the model.
     */
    suspend fun addToWatchlist(model: AddToWatchlistDataModel): AddToWatchlistEffect? =
        activityProvider.activity
            ?.let { addToWatchlistDialogRouter.addToWatchlist(it, model) }
}
