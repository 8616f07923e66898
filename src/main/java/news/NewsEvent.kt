/*
 * Lists the actions the news screen can send: entering and leaving the screen, paging, refreshing,
 * reloading, and clicks on instruments or articles.
 */
package news

sealed interface NewsEvent {
    data object ScreenLoad : NewsEvent
    data object ScreenLeft : NewsEvent
    data object PageLoad : NewsEvent
    data object PageLoadRequested : NewsEvent
    data object Refresh : NewsEvent
    data object Reload : NewsEvent
    data class InstrumentClicked(val id: Long) : NewsEvent
    /**
     * Carries the whole article rather than only its id.
     */
    data class ArticleClicked(val article: ArticleData) : NewsEvent
}
