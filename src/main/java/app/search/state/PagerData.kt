/*
 * Bundles the pager's tab titles, current search text, hint and selected tab index.
 */
package app.search.state

import kotlinx.collections.immutable.ImmutableList

data class PagerData(
    val tabs: ImmutableList<SearchTabTitle>,
    val searchKey: String,
    val searchHint: String,
    val selectedTabIndex: Int
)
