package analysis.pager.model

import kotlinx.collections.immutable.ImmutableList

/** One tab of the analysis pager: its title and the screen whose articles it lists. */
data class TabItem(
    val title: String,
    val screenId: Int,
)

/** The analysis pager's tabs, the one shown, and the entry point the articles are opened from. */
data class PagerItem(
    val tabs: ImmutableList<TabItem>,
    val selectedTab: TabItem,
    val entryPoint: String?,
)
