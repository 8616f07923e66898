/*
 * Pairs a button's background color with a background image URL.
 */
package app.obvedex.model

data class ButtonBgModel(
    val color: String,
    val imageUrl: String
)
