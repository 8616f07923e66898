/*
 * Handles navigation requests from the instrument screen by forwarding them to injected routers.
 * These cover earnings alert setup, deep links, selecting a pager screen and the system share
 * sheet. The class keeps no state beyond the injected objects. It reads the id, exchange and tab
 * from the detail view state only when building the alert extras.
 */
package app.instrument.navigation2

import activityresult.ActivityResultListener
import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import app.attribution.DetailViewState
import app.deeplinks.DeepLinkNavigator
import app.fairvalue.state.InstrumentModel
import androidx.core.app.ShareCompat
import instrument.navigation3.InstrumentPageController

internal class InstrumentNavigator(
    private val instrumentAnalyticsData: DetailViewState,
    private val instrumentPagerLegacyApi: InstrumentPageController,
    private val addAlertRouter: ActivityResultListener,
    private val deepLinkResolver: DeepLinkNavigator,
) {
    fun openEarningsAlerts(activity: Activity) {
        // The receiving alert screen reads these keys, so their names and value types must stay as
        // written. Note that the instrument_name key is filled with the exchange value.
        val extras = bundleOf(
            "ALERTS_SEARCH_EARNINGS" to true,
            "item_id" to instrumentAnalyticsData.id,
            "instrument_name" to instrumentAnalyticsData.exchange,
            "Earnings notifications" to true,
            "isFromEarningNotification" to true,
            "ALERTS_FROM_SCREEN_ID" to instrumentAnalyticsData.tab,
        )

        addAlertRouter.onActivityResult(activity, extras, 12346)
    }

    fun openDeepLink(deepLink: String) {
        deepLinkResolver.openDeepLink(deepLink)
    }


    fun openPagerTab(){
        instrumentPagerLegacyApi.selectScreen(62)
    }

    /**
     * Opens the platform share chooser with plain text. The chooser title comes from
     * shareData.title and the shared body from shareData.body.
     */
    fun shareInstrument(context: Context, shareData: InstrumentModel.Share) {
        ShareCompat.IntentBuilder(context)
            .setType("text/plain")
            .setChooserTitle(shareData.title)
            .setText(shareData.body)
            .startChooser()
    }
}
