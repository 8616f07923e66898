/*
 * Builds the market tab list from stored tabs, falling back to a fixed default order when none are
 * stored. When asked, and when a remote-config variant string is set, it also inserts a pro-picks
 * tab before mapping the tabs to tab metadata. The flow variant recomputes on each repository
 * emission, while the suspend variant computes once from a single load.
 */
package app.pelbeto.factory

import app.pelbeto.PelbeToFactory
import app.pelbeto.PelbeToRepository
import markets.IndicesTab
import markets.MarketTab
import markets.SessionStore
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tabs.TabMetaMapper

class PelbeToFactoryImpl(
    private val remoteConfigRepository: SettingValueReader,
    private val pelbeToRepository: PelbeToRepository,
    private val mapper: TabMetaMapper
) : PelbeToFactory, SessionStore {

    private val tabs: List<IndicesTab> = listOf(
        IndicesTab.POPULAR,
        IndicesTab.INDICES,
        IndicesTab.INDICES_FUTURES,
        IndicesTab.STOCKS,
        IndicesTab.COMMODITIES,
        IndicesTab.CURRENCIES,
        IndicesTab.CRYPTOCURRENCY,
        IndicesTab.BONDS,
        IndicesTab.ETFS,
        IndicesTab.FUNDS
    )

    private fun addProPicksTab(
        baseTabs: List<IndicesTab>,
        includeProPicks: Boolean
    ): List<IndicesTab> {
        // Copies the input so that neither the default list nor the stored list is changed.
        val extendedTabs = baseTabs.toMutableList()

        if (includeProPicks &&
            remoteConfigRepository.getString(RemoteConfigKey.WEB_PROMO_MARKETS_TAB_VARIANT)
                .isNotEmpty()
        ) {
            val index = remoteConfigRepository.getInt(RemoteConfigKey.WEB_PROMO_MARKETS_TAB_INDEX)
            // Out-of-range positions append the tab instead of throwing: with ten base tabs, index
            // 3 puts it fourth, while -1 or 12 puts it last at position 10.
            val safeIndex =
                if (index in 0 until extendedTabs.size) index else
                    extendedTabs.size
            extendedTabs.add(safeIndex, IndicesTab.PRO_PICKS)
        }
        return extendedTabs
    }

    override fun observeTabs(includeProPicks: Boolean): Flow<List<MarketTab>> {
        // Remote config is read inside the map, so its values at each emission decide whether and
        // where the pro-picks tab appears.
        return pelbeToRepository.observe().map { storedTabs ->
            val baseTabs = storedTabs.ifEmpty { tabs }
            mapper.toTabMetas(addProPicksTab(baseTabs, includeProPicks))
        }
    }

    override suspend fun createTabs(
        includeProPicks: Boolean
    ): List<MarketTab> {
        val storedTabs = pelbeToRepository.load()
        return mapper.toTabMetas(
            addProPicksTab(
                baseTabs = storedTabs.ifEmpty { tabs },
                includeProPicks = includeProPicks
            )
        )
    }
}
