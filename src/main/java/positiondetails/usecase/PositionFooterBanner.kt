package positiondetails.usecase

import analytics.Screen
import app.footer.FooterBannerManager

internal class PositionFooterBanner(
        private val footerBannerManager: FooterBannerManager,
) {

    fun refreshBanner(positionId: Long) {
        // The banner key includes positionId, so it is different for each position.
        footerBannerManager.refreshBanner(
                "holdings|position:$positionId",
        ) {
            setScreenPath("Positions Details")
            setMmt(Screen.PORTFOLIO.code)
        }
    }
}
