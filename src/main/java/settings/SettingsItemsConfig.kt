/*
 * Supplies the ordinary settings rows, each through a getter that rebuilds its item on every read.
 * Titles therefore come from the current localized terms, and the theme name, version and
 * always-on switch reflect the state at that moment. Rows are built with the inherited
 * createSetting. Debug rows come from DebugSettingsItems, and the markets row joins tab titles
 * from the tabs factory inside a suspend call.
 */
package settings

import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import app.core.AppSettings
import app.monitoring.AppInfo
import app.preferences.storage.AppPreferences
import app.pelbeto.PelbeToFactory as MarketsTabsFactory
import ui.settings.SettingsListItem
import watchlist.list.ListItemType

class SettingsItemsConfig (
    private val metaDataHelper: MetaDataHelper,
    private val settingsItemsDebugConfig: DebugSettingsItems,
    private val pelbeToFactory: MarketsTabsFactory,
    private val appSettings: AppSettings,
    private val appBuildData: AppInfo,
    private val prefsManager: AppPreferences,
) : SettingItemBuilder() {
    /**
     * Index 0 is the dark name and 1 the light one, matching the order in themeOptions. Both terms
     * are fetched on each call.
     */
    private fun currentThemeName(): String =
        themeOptions()[if (appSettings.isDarkTheme()) 0 else 1]

    private fun themeOptions(): Array<String> {
        return arrayOf(
            metaDataHelper.getTerm(R.string.theme_dark),
            metaDataHelper.getTerm(R.string.theme_light)
        )
    }

    /**
     * Arguments after the named key are passed by position, so their order must match
     * createSetting: title, summary, prefType, switchState, selector.
     */
    val alwaysOnItem get() = run {
        val title = metaDataHelper.getTerm(R.string.always_on_title)
        val subtitle = metaDataHelper.getTerm(R.string.always_on_subtitle)
        val switchState = prefsManager.getBoolean("pref_is_always_on", false)
        createSetting(
            key = R.string.always_on_key,
            title,
            subtitle,
            ListItemType.LIST_ITEM_SWITCH.value,
            switchState,
            "always_on"
        )
    }
    val versionItem get() = run {
        // On beta builds a fixed suffix is appended directly after the version name, with no
        // space.
        val result = if(appBuildData.isBetaBuild) appBuildData.getVersionName() + "(1551)" else appBuildData.getVersionName()

        val title = metaDataHelper.getTerm(R.string.app_version_title)
        createSetting(
            key = R.string.app_version_key,
            title = title,
            summary = result,
            prefType = ListItemType.LIST_ITEM_VERSION.value,
            selectorForAutomation = "app_version"
        )
    }
    /**
     * The screen-type rows in this class have an empty summary and differ only in key, title term
     * and selector.
     */
    val defaultPortfolioItem get() = run {
        val title = metaDataHelper.getTerm(R.string.default_portfolio_config)
        createSetting(
            key = R.string.default_portfolio_key,
            title = title,
            summary = "",
            prefType = ListItemType.LIST_ITEM_SCREEN.value,
            selectorForAutomation = "default_portfolio"
        )
    }
    /**
     * Unlike the rows around it, this one passes no selector, so its selectorForAutomation stays
     * empty.
     */
    val feedbackItem get() = run {
        val name = metaDataHelper.getTerm(R.string.app_menu_feedback)
        val category = metaDataHelper.getTerm(R.string.settings_feedback_subtitle)
        createSetting(R.string.feedback_key, name, category, ListItemType.LIST_ITEM.value)
    }
    val rateUsItem get() = run {
        val title = metaDataHelper.getTerm(R.string.menu_rate_us)
        createSetting(
            key = R.string.rate_us_key,
            title = title,
            summary = "",
            prefType = ListItemType.LIST_ITEM_SCREEN.value,
            selectorForAutomation = "rate_us"
        )
    }
    val restorePurchasesItem get() = run {
        val title = metaDataHelper.getTerm(R.string.settings_restore_purchases_title)
        createSetting(
            key = R.string.restore_purchases_key,
            title = title,
            summary = "",
            prefType = ListItemType.LIST_ITEM_SCREEN.value,
            selectorForAutomation = "restore_purchases"
        )
    }
    /**
     * The summary holds the current theme name, so reading this getter after a theme change gives
     * the new name.
     */
    val themeItem get() = run {
        val title = metaDataHelper.getTerm(R.string.theme_title)
        createSetting(
            key = R.string.theme_key,
            title = title,
            summary = currentThemeName(),
            prefType = ListItemType.LIST_ITEM.value,
            selectorForAutomation = "theme"
        )
    }
    val deleteAccountItem get() = run {
        val title = metaDataHelper.getTerm(R.string.delete_account_title)
        createSetting(
            key = R.string.delete_account_key,
            title = title,
            summary = "",
            prefType = ListItemType.LIST_ITEM_SCREEN.value,
            selectorForAutomation = "delete_account"
        )
    }

    /**
     * Delegates entirely, so on non-beta builds this returns an empty list.
     */
    fun getDebugItems(): List<SettingsListItem> {
        return settingsItemsDebugConfig.buildItems()

    }

    /**
     * This must be suspend because it calls createTabs. Tab names are joined with a comma and
     * space, e.g. "Indices, Stocks"; no tabs gives an empty summary.
     */
    suspend fun getMarketTabsItem(): SettingsListItem {
        // createTabs(false) runs on every call, and each tab adds only its title.
        val result = pelbeToFactory.createTabs(false).joinToString(", ") { it.title }
        val itemTitle = metaDataHelper.getTerm(R.string.markets)
        // The only row in this class that uses the no-divider row type.
        return createSetting(R.string.markets_tabs_key, itemTitle, result, ListItemType.LIST_ITEM_NO_DIVIDER.value, selectorForAutomation = "markets_tabs")
    }
}
