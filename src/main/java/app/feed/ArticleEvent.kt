/*
 * Sealed set of feed actions, so a `when` over it must cover every case; Reload and ScreenLoad
 * carry the screen id and link, Refresh carries none.
 */
package app.feed

sealed interface ArticleEvent {
    data object PageLoadRequested : ArticleEvent
    data object PageLoad : ArticleEvent

    data class Reload(val navData: ArticlesNavigationData) : ArticleEvent
    data class ScreenLoad(val navData: ArticlesNavigationData) : ArticleEvent
    data object Refresh : ArticleEvent

    /**
     * Click events carry the whole article, while InstrumentClicked carries only an id.
     */
    data class ArticleClicked(val data: ArticleData) : ArticleEvent
    data class AnalysisArticleClicked(val data: ArticleData) : ArticleEvent
    data object MoreAnalysisClicked : ArticleEvent
    data class InstrumentClicked(val id: Long) : ArticleEvent
    data object ProBannerClicked : ArticleEvent
    data object ProBannerClosed : ArticleEvent
}
