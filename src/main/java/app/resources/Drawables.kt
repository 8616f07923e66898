package app.resources

import com.quaterex.investing.R

/** Icons of the portfolio list cards (drawable resources, drawn as vectors). */
object Drawables {
    val holdingIcon: Int = R.drawable.ic_holdings
    val analysisIcon: Int = R.drawable.more_menu_analysis
    val add: Int = R.drawable.add_new_portfolio_plus
    val watchlist: Int = R.drawable.empty_watchlist
    val noIdeas: Int = R.drawable.empty_watchlist
}
