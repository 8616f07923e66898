/*
 * Routes fair-value and stock-list navigation requests to six injected collaborators, one call per
 * public method, and keeps no state of its own beyond those references. Only openFairValue depends
 * on the current activity, so it does nothing while none is available. The two top-list methods
 * turn sealed section subtypes into the value their collaborator takes. Because each mapping is a
 * `when` expression, adding a subtype stops compilation until it is mapped.
 */
package navigation

import com.quaterex.investing.api.fairValue.FairValueNavigationData
import app.callbacks5.FairValueNavigator as FairValueNavigator2
import welbevio.ProductFeature
import instrument.navigation3.InstrumentNavigator
import norrodor.ProFeatureListener
import app.styles.ActivityProvider
import app.stocks.StocksScreenData
import app.events.names.NameListener
import app.config.ConfigStore
import app.valuation2.ValuationState

class FairValueNavigator(
    private val stocksSectionRouter: NameListener,
    private val landingPageRouter: ProFeatureListener,
    private val welreLor: InstrumentNavigator,
    private val activityProvider: ActivityProvider,
    private val fairValueTopListRouter: ConfigStore,
    private val fairValueRouter: FairValueNavigator2,
) {
    /**
     * Builds FairValueNavigationData positionally from the id and price, and passes the same fixed
     * `true` and `null` on every call.
     */
    fun openFairValue(instrumentId: Long, price: Float) {
        // When activityProvider has no activity, the request is dropped with no error or retry.
        activityProvider.activity?.let { activity ->
            fairValueRouter.navigate(
                activity,
                FairValueNavigationData(
                    instrumentId,
                    price,
                    true,
                    null,
                ),
            )
        }
    }

    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }

    fun openLandingPage() {
        // Always selects ProductFeature.FAIR_VALUE, whatever screen calls it.
        landingPageRouter.onProFeatureSelected(ProductFeature.FAIR_VALUE)
    }

    /**
     * For example, an Overvalued section opens the list with ValuationState.OVERVALUED.
     */
    fun openFairValueTopList(section: StocksScreenData.ScreenSection.ProSection) {
        fairValueTopListRouter.openTopList(
            when (section) {
                is StocksScreenData.ScreenSection.ProSection.Overvalued -> ValuationState.OVERVALUED
                is StocksScreenData.ScreenSection.ProSection.Undervalued -> ValuationState.UNDERVALUED
            },
        )
    }

    fun openStocksTopList(section: StocksScreenData.ScreenSection.StockList) {
        // The keys are literal strings, so renaming a subtype does not change the key it sends;
        // TopGainers always sends "TOP_GAINERS".
        stocksSectionRouter.onNameSelected(
            when (section) {
                is StocksScreenData.ScreenSection.StockList.MostActive -> "MOST_ACTIVE"
                is StocksScreenData.ScreenSection.StockList.TopGainers -> "TOP_GAINERS"
                is StocksScreenData.ScreenSection.StockList.TopLosers -> "TOP_LOSERS"
                is StocksScreenData.ScreenSection.StockList.WeeksHigh -> "WEEKS_HIGH"
                is StocksScreenData.ScreenSection.StockList.WeeksLow -> "WEEKS_LOW"
            }
        )
    }
}
