/*
 * Shows the portfolio footer banner. showPortfolioBanner asks the manager to refresh the banner
 * under a fixed key, and fills the builder it receives with the portfolio screen path and screen
 * code.
 */
package app.banner5

import analysis.container.Screen2
import app.footer.FooterBannerData
import app.footer.FooterBannerManager

/**
 * Применяет [FooterBannerData] для экрана портфеля через [FooterBannerManager].
 */
class PortfolioBannerController(private val footerBannerManager: FooterBannerManager) {

    private fun applyPortfolioBanner(builder: FooterBannerData.Builder) {
        builder.setScreenPath("Portfolio List->All")
        builder.setMmt(Screen2.PORTFOLIO.code)
    }

    /**
     * Inside the lambda, this is the builder, which is passed on to applyPortfolioBanner.
     */
    fun showPortfolioBanner() = footerBannerManager.refreshBanner(USER_KEY) {
        applyPortfolioBanner(this)
    }

    companion object {
        private const val USER_KEY = "portfolio_user"
    }
}
