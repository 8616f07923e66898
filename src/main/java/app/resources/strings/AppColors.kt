package app.resources.strings

import com.quaterex.investing.R

/** Colours of the watchlist cards and sections (colour resources). */
object AppColors {
    val cardBackground: Int = R.color.card_background
    val textPrimary: Int = R.color.text_primary
    val accent: Int = R.color.accent
}
