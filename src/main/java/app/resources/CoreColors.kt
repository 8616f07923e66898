package app.resources

import com.quaterex.investing.R

/** Colours of the watchlist cards (colour resources). */
object CoreColors {
    val descriptionText: Int = R.color.description_text
    val cardBackground: Int = R.color.card_background
    val primaryText: Int = R.color.primary_text
    val actionText: Int = R.color.action_text
}
