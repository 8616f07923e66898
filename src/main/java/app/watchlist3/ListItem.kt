/*
 * Closed set of list rows: an article row or one shared empty row.
 */
package app.watchlist3

sealed class ListItem {
    data class ArticleItem(val article: ValreTraModel) : ListItem()
    object EmptyItem : ListItem()
}
