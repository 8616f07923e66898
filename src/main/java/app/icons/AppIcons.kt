package app.icons

import com.quaterex.investing.R

/** Icons of the watchlist toolbars and empty states (drawable resources). */
object AppIcons {
    val defaultIcon: Int = R.drawable.default_icon
    val logo: Int = R.drawable.logo
    val pencil: Int = R.drawable.pencil
    val addSymbol: Int = R.drawable.add_symbol
    val arrowUp: Int = R.drawable.arrow_up
    val moreVertical: Int = R.drawable.more_vertical
    val emptyWatchlist: Int = R.drawable.empty_watchlist
    val createPortfolio: Int = R.drawable.create_portfolio
}
