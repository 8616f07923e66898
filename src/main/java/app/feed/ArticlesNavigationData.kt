/*
 * Identifies a feed screen by id and link, compared by both.
 */
package app.feed

data class ArticlesNavigationData(
    val screenId: Int,
    val smlLink: String,
)
