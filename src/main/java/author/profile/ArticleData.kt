/*
 * Immutable list entry for one article, with id, title, author, date and comment count.
 */
package author.profile

data class ArticleData(
    val id: Long,

    val title: String,
    val author: String,
    val date: String,
    val commentsCount: Int,
)
