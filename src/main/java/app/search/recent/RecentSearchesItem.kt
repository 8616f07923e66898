/*
 * Holds one shared Term describing the recent-searches entry.
 */
package app.search.recent

import app.content.Term

internal object RecentSearchesItem {
    val recentSearchesItem =
        Term(
            define = "recent_searches_search",
            preview = "Recently Searched"
        )
}
