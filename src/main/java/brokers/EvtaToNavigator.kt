/*
 * Routes navigation requests without keeping state of its own. Instrument ids go to the injected
 * navigator, and the brokers screen opens through the tracker's openBrokers. URLs and the chart
 * web screen are opened by building intents and starting them on an activity the caller supplies.
 */
package brokers

import navigation.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quaterex.investing.ui.activities.ChartWebActivity
import instrument.navigation3.InstrumentNavigator
import welbevio.FairValueScore

class EvtaToNavigator(
    private val evtaToRouter: AnalyticsTracker,
    private val welreLor: InstrumentNavigator
) {

    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }

    fun openEvtaTo() {
        evtaToRouter.openBrokers()
    }

    fun openUrl(activity: Activity?, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        activity?.startActivity(intent)
    }

    /**
     * A null activity makes this a no-op, as does the safe call in openUrl.
     */
    fun openChartWeb(activity: Activity?, fairValueScore: FairValueScore?, instrumentID: Long, firebaseEvent: Bundle?) {
        if (activity == null) return

        val intent = ChartWebActivity.createIntent(activity, instrumentID)

        intent.apply {
            putExtra("is_from_overview", true)
            putExtra("FIREBASE_BUNDLE", firebaseEvent)
            putExtra("fair_value_score", fairValueScore)
        }
        activity.startActivity(intent)
    }
}
