package imagebanner.mapping

import app.core.AppSettings
import app.overview.banner.ImageBannerModel
import com.quaterex.investing.feature.image.banner.data.response.ImageBannerResponse

/**
 * Only the image URL depends on settings: the dark-theme flag picks light or dark, and the
 * action passes through unchanged.
 */
class ImageBannerMapper(
    private val appSettings: AppSettings,
) {
    fun toBannerModel(response: ImageBannerResponse): ImageBannerModel {
        return ImageBannerModel(
            imageUrl = if (appSettings.isDarkTheme()) response.lightImageUrl else response.darkImageUrl,
            deepLinkUrl = response.action,
        )
    }
}
