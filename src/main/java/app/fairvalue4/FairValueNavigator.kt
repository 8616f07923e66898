/*
 * Opens the fair value popup activity from navigation data. It passes the instrument, price and
 * expand flag straight through, and maps the optional sub-screen string to an InstrumentTab.
 */
package app.fairvalue4

import android.app.Activity
import app.instrument4.InstrumentTab
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToFairValuePopupActivity

class FairValueNavigator : app.callbacks5.FairValueNavigator {

    override fun navigate(activity: Activity, navigationData: FairValueNavigationData) {
        ValdaToFairValuePopupActivity.start(
            activity = activity,
            instrumentId = navigationData.instrumentId,
            instrumentCurrentPrice = navigationData.instrumentCurrentPrice,
            expandModelsList = navigationData.expandModelsList,
            instrumentSubScreen = navigationData.instrumentSubScreen.parseSubScreen(),
        )
    }



    /**
     * A null string becomes empty, and valueOf rejects it. So null, empty or non-matching names,
     * which must match a constant exactly including case, all give null instead of throwing.
     */
    private fun String?.parseSubScreen(): InstrumentTab? {
        return try {
            InstrumentTab.valueOf(this ?: "")
        } catch (e: Exception) {
            null
        }
    }

}
