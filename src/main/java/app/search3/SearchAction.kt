/*
 * Events the search screen sends upward: an article click tagged with its section, or a search by
 * key.
 */
package app.search3

sealed interface SearchAction {
    data class ArticleClicked(val data: ArticleModel, val searchSection: String) : SearchAction
    data class Search(val key: String) : SearchAction
}
