package app.labels

import com.quaterex.investing.R

/** Badges drawn beside list items. */
object Labels {
    /** The Pro badge of a Pro article. */
    val pro: Int = R.drawable.ic_pro
}
