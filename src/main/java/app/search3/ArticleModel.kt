/*
 * Immutable display record for one article, with a numeric timestamp alongside a date string.
 */
package app.search3

data class ArticleModel(
    val id: Long,
    val image: String,
    val title: String,
    val author: String,
    val timestamp: Long,
    val date: String,
)
