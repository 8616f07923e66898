/*
 * Holds a button background's colour and image link.
 */
package app.news.model

data class ButtonBgModel(
    val color: String, val imageUrl: String
)
