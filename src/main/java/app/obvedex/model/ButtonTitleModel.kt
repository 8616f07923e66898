package app.obvedex.model

import R0.l_2

/**
 * The text colour is kept as an unparsed string, like other colours.
 */
data class ButtonTitleModel(
    val title: String,
    val textSize: Int,
    val textColor: String,
    val fontFamily: l_2
)
