/*
 * Handles navigation actions: going back in the fragment container, opening an instrument by id,
 * opening the fair value screen, and opening the pro landing with fair value analytics. The fair
 * value and pro landing paths both read the current activity from the provider, and they do
 * nothing when that activity is null.
 */
package watchlist.analysis2

import app.styles.ActivityProvider
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import app.callbacks5.FairValueNavigator as FairValueRouter
import instrument.navigation3.InstrumentNavigator
import instrument.provider.PriceParser
import instrument.screen2.InstrumentInfoData
import analysis.container.FragmentNavigator
import norrodor.ProFeatureListener
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class FairValueNavigator(
  private val proLandingRouter: ProFeatureListener,
  private val welreLor: InstrumentNavigator,
  private val activityProvider: ActivityProvider,
  private val fairValueRouter: FairValueRouter,
  private val containerHost: FragmentNavigator,
  private val priceParser: PriceParser,
) {

  fun close() {
    containerHost.navigateUp()
  }

  /**
   * Navigation happens only when there is an activity and the abbreviated price string parses. The
   * parsed number is narrowed to Float and sent as the current price, with the models list
   * expanded and no sub-screen. If the price can't be parsed, the call does nothing and gives no
   * sign of it.
   */
  internal fun openFairValue(data: InstrumentInfoData) {
    val activity = activityProvider.activity
    if (activity != null) {
      val stockPrice = priceParser.parseAbbreviatedPrice(data.price)?.toFloat()
      if (stockPrice != null) {
        fairValueRouter.navigate(
          activity,
          navigationData = FairValueNavigationData(
            instrumentId = data.id,
            instrumentCurrentPrice = stockPrice,
            expandModelsList = true,
            instrumentSubScreen = null
          ),
        )
      }
    }
  }

  fun openInstrument(id: Long) {
    welreLor.showInstrument(instrumentId = id)
  }

  fun openProLanding() {
    val activity = activityProvider.activity
    if (activity != null) {
      proLandingRouter.onNorroDorOpened(
        activity,
        NorroDorAnalyticsBundle(
          productFeature = ProductFeature.FAIR_VALUE,
          entryPoint = "watchlist",
          entryObject = EntryObject.SCREEN
        )
      )
    }
  }
}
