package app.resources.strings

import com.quaterex.investing.R

/** Icons of the watchlist idea sections (drawable resources). */
object AppDrawables {
    val viewAllIcon: Int = R.drawable.view_all_icon
}
