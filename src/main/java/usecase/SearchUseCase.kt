package usecase

import app.search.analytics.SearchTabKeyMapper
import app.search.state.PagerData
import app.search.state.SearchTabTitle
import app.search6.SearchType
import common.experiments.StringResourceProvider
import kotlinx.collections.immutable.persistentListOf

/**
 * Builds the search pager's first data: the five tabs in SearchType position order, titled by
 * their terms, opened on the given type's tab (the instruments tab when there is none), with an
 * empty query and that tab's search hint.
 */
class SearchUseCase(
    private val meta: StringResourceProvider,
    private val searchTabKeyMapper: SearchTabKeyMapper,
) {

    fun createData(type: SearchType?): PagerData {
        val tabs = persistentListOf(
            SearchTabTitle.Instruments(meta.getStringByKey("quotes")),
            SearchTabTitle.News(meta.getStringByKey("news")),
            SearchTabTitle.Analysis(meta.getStringByKey("analysis")),
            SearchTabTitle.Events(meta.getStringByKey("economic_calendar")),
            SearchTabTitle.Authors(meta.getStringByKey("authors")),
        )
        val selectedTabIndex = (type ?: SearchType.QUOTES).position
        return PagerData(
            tabs = tabs,
            searchKey = "",
            searchHint = searchTabKeyMapper.tabKey(tabs[selectedTabIndex]),
            selectedTabIndex = selectedTabIndex,
        )
    }
}
