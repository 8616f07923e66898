/*
 * Forwards ad click callbacks to LorleNiaAnalytics, passing the clicked ad unit id unchanged.
 */
package app.ads.compose

import app.lorlenia.LorleNiaAnalytics
import com.quaterex.investing.services.ads.AdListener2

class LorleNiaAdListener(
    private val lorleNiaAnalytics: LorleNiaAnalytics,
) : AdListener2 {
    override fun onAdClicked(adUnitId: String) {
        lorleNiaAnalytics.trackClick(adUnitId)
    }
}
