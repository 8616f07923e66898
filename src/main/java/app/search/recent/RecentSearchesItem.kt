package app.search.recent

import app.content.Term

internal object RecentSearchesItem {
    /**
     * One shared Term, built when the object is first accessed.
     */
    val recentSearchesItem =
        Term(
            recordTag = "recent_searches_search",
            value = "Recently Searched"
        )
}
