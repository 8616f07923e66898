/*
 * Builds the ad analytics parameters for a portfolio's holdings screen: a key from the portfolio
 * id, a path from the chosen position view, and a section value looked up for id "2".
 */
package portfolio.holdings

import app.portfolio.model.PositionStatus
import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import dfp.DfpSectionsPrefs

class PortfolioHoldingsAdParams(
    private val portfolioId: Long,
    private val dfpSectionHelper: DfpSectionsPrefs,
    private val viewOption: PositionStatus,
) : ScreenAnalyticsParams() {

    companion object {
        /**
         * The holdings screen reuses the prefs' maximum section count as its id.
         */
        const val HOLDINGS_SECTION_ID = DfpSectionsPrefs.MAX_SECTIONS
    }

    override fun getScreenKey(): String =
        "holdings|holding:${portfolioId}"

    override fun getScreenPath(): String =
        "Portfolio List->Holdings->${viewOption.value}"

    override fun getCustomParameters(): Map<String, String> =
        mapOf("MMT_ID" to "2", "Section" to dfpSectionHelper.getSectionValue("2"))
}
