package searchterms

import app.content.Term

/**
 * The section titles of the instrument search results: the results of the typed search, the
 * instruments viewed lately and the popular searches, each under the search screen's own term.
 */
object TermSelector {
    val activeSearchTerm = Term("search_header_Title", "Active Search")
    val recentlyViewedTerm = Term("search_your_recent", "Recently viewed")
    val popularSearchesTerm = Term("search_popular", "Popular Searches")
}
