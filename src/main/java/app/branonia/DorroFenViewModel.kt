/*
 * Opens an instrument chart screen: it records a screen view for the instrument, then refreshes
 * the footer banner, whose builder is filled by applyInstrumentAds.
 */
package app.branonia

import analytics.screen2.ScreenViewTracker
import androidx.lifecycle.ViewModel
import app.footer.FooterBannerData
import app.footer.FooterBannerManager

public class DorroFenViewModel(
    private val footerBannerManager: FooterBannerManager,
    private val instrumentTabChartAnalytics: ScreenViewTracker
) : ViewModel() {
    private fun applyInstrumentAds(instrumentId: Long, builder: FooterBannerData.Builder): Unit {
        builder.setInstrumentId(instrumentId)
        builder.setScreenId(61)
        builder.setSecondLevel("chart")
    }

    fun openDorroFen(instrumentId: Long): Unit {
        instrumentTabChartAnalytics.trackInstrumentScreen(instrumentId)
        // For instrumentId 42 the banner key is "instrument_chart|instrument:42". The lambda's
        // receiver is the banner builder, which is passed on as this.
        footerBannerManager.refreshBanner("instrument_chart|instrument:$instrumentId") {
            applyInstrumentAds(instrumentId, this)
        }
    }
}
