package portfolioicons

import com.quaterex.investing.R

/** Icons of the portfolio picker rows: holdings portfolios and watchlists. */
object PortfolioIcon {
    val HOLDINGS: Int = R.drawable.ic_holdings
    val DEFAULT: Int = R.drawable.ic_portfolio
}
