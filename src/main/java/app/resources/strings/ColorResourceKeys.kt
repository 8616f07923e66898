package app.resources.strings

import com.quaterex.investing.R

/** Colours of the watchlist idea cards (colour resources). */
object ColorResourceKeys {
    val secondaryText: Int = R.color.secondary_text
}
