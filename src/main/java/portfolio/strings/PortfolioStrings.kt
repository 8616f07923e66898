/*
 * Holds the texts for creating a portfolio and choosing its type. Each Term pairs a key with
 * English text. The values are created once, when the object is first accessed.
 */
package portfolio.strings

import app.content.Term

object PortfolioStrings {

    val createTitle = Term("portfolio_create_popup_title", "Create New Portfolio")
    val createText = Term("portfolio_create_popup_text", "Enter portfolio name")
    val createButton = Term("portfolio_create_popup_create", "Create")
    val watchlistLabel = Term("watchlist", "Watchlist")
    val holdingsLabel = Term("holdings", "Holdings")
    val portfolioTypeText = Term("portfolio_type", "Select your portfolio type")
    val setAsDefaultText = Term("set_as_default_portfolio", "Set as My Default Portfolio")
    val newWatchlistText = Term("new_watchlist", "New Watchlist")
    val newHoldingsText = Term("new_holdings_portfolio", "New Holdings Portfolio")
    private val createdToast = Term("portfolio_new_created_toast", "New portfolio created")
}
