package app.welletec

import com.quaterex.investing.R

/** The star of a "people also watch" ticker: empty, or filled when the symbol is in a watchlist. */
object WelleTecIcons {
    val Star = R.drawable.ic_star
    val StarSelected = R.drawable.ic_star_filled
}
