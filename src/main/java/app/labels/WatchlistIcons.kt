package app.labels

import com.quaterex.investing.R

/**
 * The star of an article's ticker: full when the instrument is in a watchlist, an add star when not.
 */
object WatchlistIcons {
    val inWatchlist: Int = R.drawable.ic_star_full
    val notInWatchlist: Int = R.drawable.ic_star_add
}
