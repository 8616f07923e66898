/*
 * Pairs the pager's tabs with the selected tab's index, which nothing here range-checks.
 */
package app.news.screen

import kotlinx.collections.immutable.ImmutableList

data class PagerData(
    val tabs: ImmutableList<TabContent>,
    val selectedTabIndex: Int,
)
