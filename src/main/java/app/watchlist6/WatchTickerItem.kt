package app.watchlist6

import androidx.annotation.ColorRes

/**
 * One "people also watch" ticker as the strip shows it: formatted change, its colour resource and
 * whether the instrument is already in the user's watchlist.
 */
data class WatchTickerItem(
    val instrumentId: Long,
    val symbol: String,
    val change: String,
    @ColorRes val color: Int,
    val inWatchlist: Boolean,
)
