package app.news.comments

/**
 * Represents the data required for displaying article comments.
 *
 * @property articleId The unique identifier for the article to fetch comments for. Required.
 * @property title The title of the article. Required.
 * @property providerName The name of the news provider. Required.
 * @property lastUpdatedUts The last updated timestamp associated with the article.
 * @property commentsCnt The number of comments associated with the article.
 * @property fromScreenID The identifier of the screen from which this request originated.
 * @property fromWhere A string representing the origin or context of the request.
 * @property newsLink The link to the article.
 * @property langId The language identifier of the article.
 * @property isAnalysis Whether the article is an analysis.
 */
data class ArticleCommentsData(
    val articleId: Long,
    val title: String,
    val providerName: String,
    val lastUpdatedUts: Long,
    val commentsCnt: Int ,
    val fromScreenID: Int = -1, // Default to -1 if not specified
    val fromWhere: String = "",
    val newsLink : String ,
    val langId : Int,
    val isAnalysis : Boolean
)
