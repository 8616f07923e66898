/*
 * User actions on a news banner, from reloading, refreshing and paging data to clicking an item or
 * the banner and closing it.
 */
package newsbanner

import app.news4.NewsItem

sealed interface NewsBannerEvent {
    data object ReloadData : NewsBannerEvent
    data object RefreshData : NewsBannerEvent
    data class ItemClick(val item: NewsItem.ContentItem) : NewsBannerEvent
    data object RequestNewPage : NewsBannerEvent
    data object BannerClick : NewsBannerEvent
    data object BannerClose : NewsBannerEvent
}
