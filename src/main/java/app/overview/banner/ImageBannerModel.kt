/*
 * Holds an image URL and the deep link URL paired with it.
 */
package app.overview.banner

data class ImageBannerModel(
    val imageUrl: String,
    val deepLinkUrl: String,
)
