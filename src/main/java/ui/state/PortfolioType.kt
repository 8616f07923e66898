package ui.state

/**
 * The kinds of portfolio a user can create; value is the portfolio_type the server takes and
 * returns ("position" is a holdings portfolio).
 */
enum class PortfolioType(val value: String) {
    WATCHLIST("watchlist"),
    HOLDINGS("position");

    val id: String get() = value
}
