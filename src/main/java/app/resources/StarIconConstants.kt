package app.resources

import com.quaterex.investing.R

/** The watchlist star of an instrument row: filled when the instrument is in a watchlist. */
object StarIconConstants {
    val inWatchlistIcon: Int = R.drawable.ic_star_filled
    val notInWatchlistIcon: Int = R.drawable.ic_star
}
