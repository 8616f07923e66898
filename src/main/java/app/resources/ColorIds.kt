package app.resources

import com.quaterex.investing.R

/** Colours of the trending event cards (colour resources). */
object ColorIds {
    val divider: Int = R.color.divider
}
