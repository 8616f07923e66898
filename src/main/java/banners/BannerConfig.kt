package banners

import androidx.annotation.DrawableRes

/**
 * What a single banner shows, and what a tap on it does.
 */
data class BannerConfig(
    val content: Content,
    val onClick: () -> Unit,
) {
    data class Content(
        val title: String,
        val subtitle: String,
        @DrawableRes val icon: Int,
    )
}
