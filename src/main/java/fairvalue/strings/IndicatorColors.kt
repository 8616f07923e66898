package fairvalue.strings

import app.theme.ColorTokens

/** Colour resources of the fair-value indicator cards that do not follow the price direction. */
object IndicatorColors {
    /** A card's title. */
    val TITLE: Int = ColorTokens.SECONDARY_TEXT

    /** A value that is neither up nor down. */
    val NEUTRAL: Int = ColorTokens.DEFAULT

    /** The title of a card whose value is neutral. */
    val NEUTRAL_TITLE: Int = ColorTokens.DEFAULT_TEXT
}
