/*
 * Groups a banner's title, background, optional button, link and arrow colour.
 */
package app.news.model

data class BannerModel(
    val title: TitleModel,
    val bg: BackgroundModel,
    val button: ButtonModel?,
    val bannerUrl: String,
    val bannerArrowColor: String
)
