/*
 * Gives names to six arrow tints as Int ids: two for up, three for down and one neutral, none of
 * them computed.
 */
package app.theme

import com.quaterex.investing.R

/** Colours of the price-change arrows (colour resources). */
object ArrowColorTokens {
    val UP_RED: Int = R.color.arrow_up_red
    val UP_GREEN: Int = R.color.arrow_up_green
    val DOWN_RED: Int = R.color.arrow_down_red
    val DOWN_GREEN: Int = R.color.arrow_down_green
    val DOWN_BLUE: Int = R.color.arrow_down_blue
    val NEUTRAL: Int = R.color.arrow_neutral
}
