/*
 * Builds MarketTab display entries from a list of IndicesTab values, in the same order as the
 * input list. Each tab gets a localized title looked up by resource key from the
 * StringResourceProvider, a fixed string key, and an icon only for POPULAR and PRO_PICKS. Both
 * private when expressions cover every enum entry, so a new IndicesTab entry needs a branch in
 * each before this compiles.
 */
package tabs

import common.experiments.StringResourceProvider
import markets.IndicesTab
import markets.MarketTab
import resources.TabIcons

class TabMetaMapper(private val meta: StringResourceProvider) {

    private fun getTabTitle(tab: IndicesTab): String {
        // Maps the tab to a resource key, for example STOCKS to screens_stocks, which the provider
        // then turns into display text.
        val resource = when (tab) {
            IndicesTab.POPULAR -> "screens_popular"
            IndicesTab.PRO_PICKS -> "bribevo_tooltip_propicks_title"
            IndicesTab.INDICES -> "screens_indices"
            IndicesTab.INDICES_FUTURES -> "screens_indices_futures"
            IndicesTab.STOCKS -> "screens_stocks"
            IndicesTab.COMMODITIES -> "screens_commodities"
            IndicesTab.CURRENCIES -> "screens_currencies"
            IndicesTab.CRYPTOCURRENCY -> "screens_cryptocurrency"
            IndicesTab.BONDS -> "screens_bonds"
            IndicesTab.ETFS -> "screens_etfs"
            IndicesTab.FUNDS -> "screens_funds"
        }
        return meta.getStringByKey(resource)
    }

    private fun getTabKey(tab: IndicesTab): String {
        // The key is fixed per tab and is not localized, unlike the title.
        return when (tab) {
            IndicesTab.POPULAR -> "popular"
            IndicesTab.PRO_PICKS -> "proPicks"
            IndicesTab.INDICES -> "indices"
            IndicesTab.INDICES_FUTURES -> "belvaVo"
            IndicesTab.STOCKS -> "stocks"
            IndicesTab.COMMODITIES -> "commodities"
            IndicesTab.CURRENCIES -> "currencies"
            IndicesTab.CRYPTOCURRENCY -> "cryptocurrency"
            IndicesTab.BONDS -> "bonds"
            IndicesTab.ETFS -> "etfs"
            IndicesTab.FUNDS -> "funds"
        }
    }

    fun toTabMetas(tabs: List<IndicesTab>): List<MarketTab> {
        return tabs.map { tab ->
            MarketTab(
                indicesTab = tab,
                title = getTabTitle(tab),
                icon = when (tab) {
                    IndicesTab.POPULAR -> TabIcons.popular
                    IndicesTab.PRO_PICKS -> TabIcons.proPicks
                    else -> null
                },
                key = getTabKey(tab)
            )
        }
    }
}
