package app.resources.strings

import com.quaterex.investing.R

/** Icons of the watchlist ideas header: the back arrow and the filter (drawable resources). */
object ResourceKeys {
    val ic_back: Int = R.drawable.ic_back
    val ic_filter: Int = R.drawable.ic_filter
}
