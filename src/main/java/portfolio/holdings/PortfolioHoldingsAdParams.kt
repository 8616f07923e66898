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
         * Follows DfpSectionsPrefs.MAX_SECTIONS and changes along with that constant.
         */
        const val HOLDINGS_SECTION_ID = DfpSectionsPrefs.MAX_SECTIONS
    }

    override val screenKey: String
        get() = "holdings|holding:${portfolioId}"

    override val screenPath: String
        get() = "Portfolio List->Holdings->${viewOption.value}"

    override val customParameters: Map<String, String>
        get() = mapOf("MMT_ID" to "2", "Section" to dfpSectionHelper.getSectionValue("2"))
}
