package search.tab

/**
 * A page of the search pager that lists news or analysis: it takes the typed query and hides its
 * list while another page's query is newer than its own.
 */
interface SearchTab {
    fun hideContent()
    fun getTabName(): String
    fun onQueryChanged(query: String)
}
