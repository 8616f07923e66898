/*
 * Asks the footer banner manager to refresh the "latest_analysis" banner, setting its screen path
 * and the analysis screen code.
 */
package analysis.pager3

import analysis.container.Screen2
import app.footer.FooterBannerData
import app.footer.FooterBannerManager

class AnalysisBannerController(private val footerBannerManager: FooterBannerManager) {

    /**
     * Runs inside the refresh lambda, with the builder as receiver.
     */
    private fun FooterBannerData.Builder.configureBanner() {
        setScreenPath("/analysis/")
        setMmt(Screen2.ANALYSIS.code)
    }

    fun showBanner() {
        footerBannerManager.refreshBanner("latest_analysis") {
            configureBanner()
        }
    }
}
