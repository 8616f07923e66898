/*
 * Actions for a news overview; all but ItemClick target an instrument id, while ItemClick carries
 * the clicked item.
 */
package newsbanner

import app.news4.NewsItem

sealed interface NewsOverviewAction {
    data class LoadNewsOverview(val instrumentId: Long) : NewsOverviewAction
    data class RefreshData(val instrumentId: Long) : NewsOverviewAction
    data class OpenNewsTab(val instrumentId: Long) : NewsOverviewAction
    data class ItemClick(val item: NewsItem.ContentItem) : NewsOverviewAction
}
