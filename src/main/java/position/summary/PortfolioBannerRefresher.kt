/*
 * Refreshes the footer banner keyed by portfolio (id 42 gives "holdings|position:42"), setting its
 * second level and screen code.
 */
package position.summary

import analysis.container.Screen2
import app.footer.FooterBannerManager

internal class PortfolioBannerRefresher(
    private val footerBannerManager: FooterBannerManager
) {

    fun refreshForPortfolio(portfolioId: Long) {
        footerBannerManager.refreshBanner("holdings|position:$portfolioId") {
            setSecondLevel("Instrument Positions")
            setMmt(Screen2.PORTFOLIO.code)
        }
    }
}
