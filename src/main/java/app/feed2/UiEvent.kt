/*
 * Events sent from the screen: instrument and article clicks, a first load and a reload that both
 * carry navigation data, and refresh. PageLoadRequested and PageLoad are separate page events.
 */
package app.feed2

sealed interface UiEvent {
    data class InstrumentClicked(val id: Long) : UiEvent

    data class ArticleClicked(val id: Long) : UiEvent

    data class ScreenLoad(val navData: ArticlesNavigationData) : UiEvent

    data object PageLoadRequested : UiEvent

    data object PageLoad : UiEvent

    data object Refresh : UiEvent

    data class Reload(val navData: ArticlesNavigationData) : UiEvent
}
