package app.analysis.article

/**
 * What sharing an article hands to the share sheet: its title, author, the text to share and the
 * kind of article.
 */
data class ArticleShareModel(
    val articleTitle: String,
    val authorName: String,
    val shareText: String,
    val articleType: String,
)
