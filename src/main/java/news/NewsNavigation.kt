/*
 * Describes where the news screen can navigate: to an instrument by id, or to an article by id and
 * title.
 */
package news

sealed interface NewsNavigation {
    data class OpenInstrument(val id: Long) : NewsNavigation
    data class OpenArticle(val id: Long, val title: String) : NewsNavigation
}
