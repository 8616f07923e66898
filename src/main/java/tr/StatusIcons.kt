package tr

import com.quaterex.investing.R

/**
 * Vector icons of the side menu's toolbar: the badges drawn over the user's avatar for status
 * codes 1 and 3, and the settings button (the app has no gear vector; the "more" icon stands in).
 */
object StatusIcons {
    val iconForStatusOne: Int = R.drawable.ic_pro_badge
    val iconForStatusThree: Int = R.drawable.ic_premium_badge
    val settings: Int = R.drawable.ic_more
}
