/*
 * Builds a NewsPagerBannerConfig from the caller's fragment and callbacks. The RTL flag comes from
 * LanguageSettings. The item list is a fixed set of four banner pages, with title and body text
 * looked up by key in the StringResourceProvider and images taken from
 * ArticleNavigationDataParser.
 */
package app.banner.ui

import android.view.View
import androidx.fragment.app.Fragment
import articles.ArticleNavigationDataParser
import app.edition2.LanguageSettings
import app.banner6.BannerContent
import common.experiments.StringResourceProvider

class NewsPagerBannerConfigFactory(
    private val languageManager: LanguageSettings,
    private val meta: StringResourceProvider
) {
    /**
     * buildItems runs on every call, so the strings are looked up again each time instead of being
     * cached.
     */
    fun createConfig(
        currentFragment: Fragment,
        closeListener: () -> Unit,
        clickLister: View.OnClickListener
    ): NewsPagerBannerConfig = NewsPagerBannerConfig(
        isRtl = languageManager.isRtlLayout(),
        parentFragment = currentFragment,
        closeListener = closeListener,
        items = buildItems(),
        clickLister = clickLister,
    )

    /**
     * The list order sets page order wherever the list is read by position: welcome, then
     * up/downgrades, mergers and acquisitions, and options alerts. A page is added or removed by
     * editing one BannerContent entry here.
     */
    fun buildItems(): List<BannerContent> = listOf(
        BannerContent(
            title = meta.getStringByKey("si_welcome"),
            body = meta.getStringByKey("si_welcome_description"),
            imageResource = ArticleNavigationDataParser.welcomeImage,
        ),
        BannerContent(
            title = meta.getStringByKey("si_news_hot_up_downgrades"),
            body = meta.getStringByKey("si_news_analyst_change_ratings"),
            imageResource = ArticleNavigationDataParser.upDowngradesImage,
        ),
        BannerContent(
            title = meta.getStringByKey("si_news_mergers_acquisitions"),
            body = meta.getStringByKey("si_news_company_consolidations"),
            imageResource = ArticleNavigationDataParser.mergersAcquisitionsImage,
        ),
        BannerContent(
            title = meta.getStringByKey("si_options_alerts"),
            body = meta.getStringByKey("si_news_options_volatile_stocks"),
            imageResource = ArticleNavigationDataParser.optionsAlertsImage,
        ),
    )
}
