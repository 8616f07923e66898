package app.search.analytics

import app.search.state.SearchTabTitle
import common.experiments.StringResourceProvider

class SearchTabKeyMapper (
    private val meta: StringResourceProvider
) {
    /**
     * A `when` used as an expression without else must be exhaustive, so a new SearchTabTitle
     * subtype needs a key here.
     */
    fun tabKey (tab: SearchTabTitle) =
        when (tab) {
            is SearchTabTitle.NewsTitle -> "search_news"
            is SearchTabTitle.AnalysisTitle -> "search_analysis"
            is SearchTabTitle.EventsTitle -> "search_event"
            is SearchTabTitle.InstrumentsTitle -> "search_instrument"
            is SearchTabTitle.AuthorsTitle -> "search_author"
        }.run(meta::getStringByKey)
}
