package watchlist.strings

import com.quaterex.investing.R

/**
 * Icons of the watchlist screens, beside their texts in WatchlistStrings.
 */
object WatchlistIcons {
    val clear: Int = R.drawable.ic_clear
}
