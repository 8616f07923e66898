package app.feature.strategies

import com.quaterex.investing.R

/** Drawables of the Pro strategy screens: banner and header art, watchlist stars and configuration rows. */
object StrategyIcons {
    val banner: Int = R.drawable.banner_header
    val headerIcon: Int = R.drawable.ic_pro_icon
    val headerLogo: Int = R.drawable.ic_pro_logo
    val watchlisted: Int = R.drawable.ic_star_filled
    val addToWatchlist: Int = R.drawable.ic_star_add
    val sector: Int = R.drawable.ic_instrument
    val tradingRegion: Int = R.drawable.ic_siblings
    val economicRegion: Int = R.drawable.ic_info
    val bullet: Int = R.drawable.ic_count
}
