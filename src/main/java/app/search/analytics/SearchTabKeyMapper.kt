/*
 * Turns a search tab into a text value by picking a fixed key for the tab and looking that key up
 * through the string resource provider.
 */
package app.search.analytics

import app.search.state.SearchTabTitle
import common.experiments.StringResourceProvider

class SearchTabKeyMapper (
    private val meta: StringResourceProvider
) {
    /**
     * For example, Events picks "search_event", which goes to getStringByKey, and that lookup's
     * result is returned.
     */
    fun tabKey (tab: SearchTabTitle) =
        when (tab) {
            is SearchTabTitle.News -> "search_news"
            is SearchTabTitle.Analysis -> "search_analysis"
            is SearchTabTitle.Events -> "search_event"
            is SearchTabTitle.Instruments -> "search_instrument"
            is SearchTabTitle.Authors -> "search_author"
        }.run(meta::getStringByKey)
}
