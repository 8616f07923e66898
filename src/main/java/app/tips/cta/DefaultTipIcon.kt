package app.tips.cta

import com.quaterex.investing.R

/** Tint of a neutral (warning) pro tip, between the up and down colours (colour resource). */
object DefaultTipIcon {
    val icon: Int = R.color.arrow_neutral
}
