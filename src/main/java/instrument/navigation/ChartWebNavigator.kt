/*
 * Handles instrument selection by starting ChartWebActivity for the chosen instrument from the
 * current activity, passing whether the selection came from the overview as an extra.
 */
package instrument.navigation

import app.instrument5.InstrumentSelectionListener
import app.styles.ActivityProvider
import com.quaterex.investing.ui.activities.ChartWebActivity

class ChartWebNavigator(
    private val activityProvider: ActivityProvider
) : InstrumentSelectionListener {

    override fun onInstrumentSelected(instrumentID: Long, isFromOverview: Boolean) {
        // With no current activity the selection is ignored and nothing starts.
        val activity = activityProvider.activity ?: return
        activity.startActivity(
            ChartWebActivity.createIntent(activity, instrumentID)
                .apply { putExtra("is_from_overview", isFromOverview) }
        )
    }
}
