/*
 * Opens the add-alert screen for one instrument by packing the instrument id, earnings flags,
 * origin codes and an optional fair value score into intent extras and starting it for a result.
 */
package app.alerts2

import android.app.Activity
import android.content.Intent
import com.quaterex.investing.ui.activities.AddAlertActivity
import welbevio.FairValueScore

class AddAlertLauncher {
    fun openAddAlert(activity: Activity, instrumentId: Long, instrumentHasEarning: Boolean, isOnEarningTab: Boolean, fromWhere: Int, fromScreen: Int, fairValueScore: FairValueScore?) {
        val intent = Intent(activity, AddAlertActivity::class.java)

        intent.putExtra("item_id", instrumentId)
        intent.putExtra("ALERTS_IS_EARNINGS", instrumentHasEarning)
        intent.putExtra("INTENT_FROM_WHERE", fromWhere)
        // This flag is always true, whatever fromWhere holds.
        intent.putExtra("fromAlertCenter", true)
        intent.putExtra("INTENT_INSTRUMENT_IS_ON_EARNING_PAGE", isOnEarningTab)
        intent.putExtra("fair_value_score", fairValueScore)
        intent.putExtra("ALERTS_FROM_SCREEN_ID", fromScreen)

        // The caller's onActivityResult receives the outcome under request code 5512, so any
        // handler must match that exact number.
        activity.startActivityForResult(
            intent,
            5512
        )

    }
}
