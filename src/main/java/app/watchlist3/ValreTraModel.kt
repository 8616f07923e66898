/*
 * Article data with its ticker list; commentsCount is a string, kept apart from the hasComments
 * flag.
 */
package app.watchlist3

data class ValreTraModel(
    val articleId: Long,
    val tickers: List<TickerModel>,
    val articleImageUrl: String,
    val isProArticle: Boolean,
    val header: String,
    val author: String,
    val date: String,
    val hasComments: Boolean,
    val commentsCount: String
)
