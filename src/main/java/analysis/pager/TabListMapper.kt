/*
 * Converts a list of tab responses into a pager model by copying each title and screen id into a
 * tab, then picking the starting tab from the requested screen id.
 */
package analysis.pager

import com.quaterex.investing.feature.analysis.pager.pager.data.response.TabResponse
import kotlinx.collections.immutable.toImmutableList
import analysis.pager.model.PagerItem
import analysis.pager.model.TabItem

class TabListMapper {

    fun mapTabs(
        responseTabs: List<TabResponse>,
        screenId: Int?,
        entryPoint: String?
    ): PagerItem {
        // A null screenId never matches any tab, and an empty response list makes tabs.first()
        // throw NoSuchElementException.
        val tabs = responseTabs.map { TabItem(title = it.title, screenId = it.screenId) }

        // Falls back to the first tab when no tab matches the requested screen.
        val selectedTab = tabs.firstOrNull { screenId != null && it.screenId == screenId }
            ?: tabs.first()

        return PagerItem(
            tabs = tabs.toImmutableList(),
            selectedTab = selectedTab,
            entryPoint = entryPoint
        )
    }
}
