/*
 * Groups a background's color, corner radius, icon URL and image URL.
 */
package app.obvedex.model

data class BackgroundModel(
    val color: String,
    val cornerRadius: Int,
    val iconUrl: String,
    val imageUrl: String
)
