package app.icons

import com.quaterex.investing.R

/** Fallback icons of the search results: the flag shown when a country or currency has none of its own. */
object IconDefaults {
    val DEFAULT_FLAG: Int = R.drawable.flag_default
}
