package app.resources.strings

import com.quaterex.investing.R

/** Icon beside the watchlist idea's update time (drawable resource). */
object ArrowIcons {
    val icon: Int = R.drawable.date_data_clock
}
