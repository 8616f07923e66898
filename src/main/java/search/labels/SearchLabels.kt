/*
 * Holds the key and default text pairs for the search screen's section labels.
 */
package search.labels

import app.content.Term

object SearchLabels {
    val recentSearchesLabel = Term("recent_searches_search", "Recently Searched")
    val popularSearchesLabel = Term("popular_searches_search_field", "Popular Searches")
}
