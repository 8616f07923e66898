/*
 * Forwards navigation requests to four injected navigators: a pager controller, a pro landing
 * listener, a fair value navigator and a deep link navigator. Only openProLanding and
 * openFairValue need an activity. Both read it from the provider on each call and do nothing when
 * it is null.
 */
package app.navigation12

import app.callbacks5.FairValueNavigator
import app.deeplinks.DeepLinkNavigator
import app.styles.ActivityProvider
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import instrument.navigation3.InstrumentPageController
import norrodor.ProFeatureListener
import welbevio.EntryObject
import welbevio.FairValueAction
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class InstrumentNavigator(
    private val instrumentPagerLegacyApi: InstrumentPageController,
    private val proLandingRouter: ProFeatureListener,
    private val activityProvider: ActivityProvider,
    private val fairValueRouter: FairValueNavigator,
    private val deepLinkResolver: DeepLinkNavigator
) {
    fun openInstrumentPager() {
        instrumentPagerLegacyApi.selectScreen(1007)
    }

    fun openProLanding(instrumentId: Long, productFeature: ProductFeature) {
        activityProvider.activity?.let {
            // The bundle always names the dynamic strip as entry point and unlocking a value as
            // the action. Only the feature and the id vary, and the id is sent as its decimal
            // string.
            proLandingRouter.onNorroDorOpened(
                it,
                NorroDorAnalyticsBundle(
                    instrumentId.toString(),
                    productFeature,
                    "dynamic strip",
                    EntryObject.DYNAMIC_STRIP,
                    FairValueAction.UNLOCK_VALUE,
                ),
            )
        }
    }

    fun openFairValue(instrumentId: Long, instrumentPrice: Float) {
        activityProvider.activity?.let { fairValueRouter.navigate(it, FairValueNavigationData(instrumentId, instrumentPrice, false, "OVERVIEW")) }
    }

    fun openDeepLink(deepLink: String) {
        deepLinkResolver.openDeepLink(deepLink)
    }
}
