/*
 * Navigation requests: open an article by id and title, or an instrument by id.
 */
package app.feed2

sealed interface NavEvent {

    data class OpenArticle(val id: Long, val title: String) : NavEvent
    data class OpenInstrument(val id: Long) : NavEvent
}
