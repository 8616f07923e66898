/*
 * Builds the five bottom navigation tabs for the main screen, choosing a crypto-focused set or a
 * markets-focused set according to the build type. Each call to getTabs creates new container
 * fragments, tags each one with a TabType argument naming its screen category, and looks up every
 * tab title by key from the string provider. The two sets use the same news, watchlist and more
 * slots, and they pair markets with coins and explore with the converter, reusing the same
 * screenType and content description id for each slot.
 */
package app.tabs2

import androidx.core.os.bundleOf
import app.monitoring.AppInfo
import app.ui.actions4.MainTabModel
import analysis.container.ScreenCategory
import com.quaterex.investing.R
import com.quaterex.investing.ui.fragments.containers.CryptoContainer
import com.quaterex.investing.ui.fragments.containers.CryptoNewsContainer
import com.quaterex.investing.ui.fragments.containers.CurrencyConverterContainer
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.containers.MarketsContainer
import com.quaterex.investing.ui.fragments.containers.NewsContainer
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import com.quaterex.investing.ui.fragments.containers.MinoNixContainer
import common.experiments.StringResourceProvider

/**
 * sharedMetaDataHelper supplies every tab title by string key, and appBuildData alone decides
 * which tab set getTabs returns.
 */
class BottomTabsFactory(
    private val sharedMetaDataHelper: StringResourceProvider,
    private val appBuildData: AppInfo
) {

    /**
     * Returns tabs in list order: coins, news, converter, watchlist and more, with screenType
     * values 1, 2, 31, 25 and -1.
     */
    private fun cryptoTabs(): List<MainTabModel> {
        return listOf(
            MainTabModel(
                screenCategory = ScreenCategory.CRYPTO_CURRENCY,
                fragment = CryptoContainer().apply {
                    // The TabType argument repeats the screen category name as a string and is set
                    // right after construction, before the fragment is added anywhere.
                    arguments = bundleOf("TabType" to "CRYPTO_CURRENCY")
                },
                title = sharedMetaDataHelper.getStringByKey("crypto_app_main_tab_coins"),
                iconRes = R.drawable.ic_crypto_main_tab,
                contentDescId = R.id.crypto_coins_text,
                screenType = 1,
            ),
            MainTabModel(
                screenCategory = ScreenCategory.NEWS_CRYPTO,
                fragment = CryptoNewsContainer().apply {
                    arguments = bundleOf("TabType" to "NEWS_CRYPTO")
                },
                title = sharedMetaDataHelper.getStringByKey("news"),
                iconRes = R.drawable.ic_news_new,
                contentDescId = R.id.crypto_news_text,
                screenType = 2,
            ),
            MainTabModel(screenCategory = ScreenCategory.CURRENCY_CONVERTER,
                fragment = CurrencyConverterContainer().apply {
                    arguments = bundleOf("TabType" to "CURRENCY_CONVERTER")
                },
                title = sharedMetaDataHelper.getStringByKey("crypto_main_tab_conventer"),
                iconRes = R.drawable.ic_crypto_converter,
                contentDescId = R.id.crypto_converter_text,
                screenType = 31,
            ),
            MainTabModel(screenCategory = ScreenCategory.PORTFOLIO,
                fragment = PortfolioContainer().apply {
                    arguments = bundleOf("TabType" to "PORTFOLIO")
                },
                title = sharedMetaDataHelper.getStringByKey("watchlist"),
                iconRes = R.drawable.ic_portfolio_menu,
                contentDescId = R.id.crypto_watchlist_text,
                screenType = 25,
            ),
            MainTabModel(screenCategory = ScreenCategory.GENERAL,
                fragment = GeneralContainer().apply {
                    arguments = bundleOf("TabType" to "GENERAL")
                },
                title = sharedMetaDataHelper.getStringByKey("more_menu_title"),
                iconRes = R.drawable.ic_bottom_menu_more,
                contentDescId = R.id.crypto_more_text,
                screenType = -1,
            ),
        )
    }

    /**
     * Same five-slot layout as cryptoTabs: markets takes the coins slot's screenType 1 and content
     * description id, and explore takes the converter slot's 31 and id, so the slots line up
     * across both sets.
     */
    private fun marketTabs(): List<MainTabModel> {
        return listOf(
            MainTabModel(
                screenCategory = ScreenCategory.MARKETS,
                fragment = MarketsContainer().apply {
                    arguments = bundleOf("TabType" to "MARKETS")
                },
                title = sharedMetaDataHelper.getStringByKey("markets"),
                iconRes = R.drawable.ic_bottom_menu_markets,
                contentDescId = R.id.crypto_coins_text,
                screenType = 1,
            ),
            MainTabModel(
                screenCategory = ScreenCategory.NEWS,
                fragment = NewsContainer().apply {
                    arguments = bundleOf("TabType" to "NEWS")
                },
                title = sharedMetaDataHelper.getStringByKey("news"),
                iconRes = R.drawable.ic_news_new,
                contentDescId = R.id.crypto_news_text,
                screenType = 2,
            ),
            MainTabModel(screenCategory = ScreenCategory.SEARCH_EXPLORE,
                fragment = MinoNixContainer().apply {
                    arguments = bundleOf("TabType" to "SEARCH_EXPLORE")
                },
                title = sharedMetaDataHelper.getStringByKey("explore"),
                iconRes = R.drawable.crypto_explore_new,
                contentDescId = R.id.crypto_converter_text,
                screenType = 31,
            ),
            MainTabModel(screenCategory = ScreenCategory.PORTFOLIO,
                fragment = PortfolioContainer().apply {
                    arguments = bundleOf("TabType" to "PORTFOLIO")
                },
                title = sharedMetaDataHelper.getStringByKey("watchlist"),
                iconRes = R.drawable.ic_portfolio_menu,
                contentDescId = R.id.crypto_watchlist_text,
                screenType = 25,
            ),
            MainTabModel(screenCategory = ScreenCategory.GENERAL,
                fragment = GeneralContainer().apply {
                    arguments = bundleOf("TabType" to "GENERAL")
                },
                title = sharedMetaDataHelper.getStringByKey("more_menu_title"),
                iconRes = R.drawable.ic_bottom_menu_more,
                contentDescId = R.id.crypto_more_text,
                screenType = -1,
            ),
        )
    }

    /**
     * Play Store builds get the crypto set and every other build gets the markets set; because
     * both lists are rebuilt on each call, two calls never share fragment instances.
     */
    fun getTabs() = if (appBuildData.isPlayStoreBuild()) cryptoTabs() else marketTabs()
}
