/*
 * Carries the colour, corner radius, icon and image of a banner's background.
 */
package app.news.model

data class BackgroundModel(
    val color: String, val cornerRadius: Int, val iconUrl: String, val imageUrl: String
)
