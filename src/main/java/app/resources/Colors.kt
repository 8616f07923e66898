package app.resources

import com.quaterex.investing.R

/**
 * Colours of the fair value labels of the stocks screen's pro sections: green below fair value,
 * red above it, neutral at fair value or unknown, and the action colour for the locked "unlock" label.
 */
object Colors {
    val unlock: Int = R.color.action_text
    val fair: Int = R.color.arrow_neutral
    val undervalued: Int = R.color.price_green
    val overvalued: Int = R.color.price_red
    val valuation: Int = R.color.arrow_neutral
}
