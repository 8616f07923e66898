/*
 * Asks the footer banner manager to refresh the banner keyed by the given position id, setting
 * this screen's path and the portfolio screen code on it.
 */
package positiondetails.usecase

import analysis.container.Screen2
import app.footer.FooterBannerManager

internal class PositionFooterBanner(
        private val footerBannerManager: FooterBannerManager,
) {

    fun refreshBanner(positionId: Long) {
        footerBannerManager.refreshBanner(
                "holdings|position:$positionId",
        ) {
            setScreenPath("Positions Details")
            setMmt(Screen2.PORTFOLIO.code)
        }
    }
}
