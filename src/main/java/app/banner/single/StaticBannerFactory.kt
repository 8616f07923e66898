package app.banner.single

import articles.ArticleNavigationDataParser
import banners.BannerConfig
import common.experiments.StringResourceProvider

/**
 * Builds the single news upgrade banner: the welcome page's texts and picture, closed by its tap.
 */
class StaticBannerFactory {
    fun createConfig(metaDataHelper: StringResourceProvider, closeListener: () -> Unit): BannerConfig =
        BannerConfig(
            content = BannerConfig.Content(
                title = metaDataHelper.getStringByKey("si_welcome"),
                subtitle = metaDataHelper.getStringByKey("si_welcome_description"),
                icon = ArticleNavigationDataParser.welcomeImage,
            ),
            onClick = closeListener,
        )
}
