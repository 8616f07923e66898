/*
 * Closed set of outcomes for the article screen: messages, a sign-in dialog, sharing and
 * navigation requests, each carrying the data it needs. Because the interface is sealed, an
 * exhaustive when must handle every case.
 */
package app.analysis.article

import app.news.comments.ArticleCommentsData

sealed interface ArticleEffect {
    /**
     * Unlike ShowMessage, this case also carries the text of an action label.
     */
    data class ShowArticleSuccessfullySavedMessage(
        val message: String,
        val actionText: String
    ) : ArticleEffect

    data class ShowMessage(
        val message: String
    ) : ArticleEffect

    data class ShowSignInDialog(val entryPoint: String) : ArticleEffect
    data object OpenRateUs : ArticleEffect
    data class ShareArticle(val shareModel: ArticleShareModel) : ArticleEffect
    data object OpenAnalysisArticlesSearch : ArticleEffect
    data class OpenAuthorBio(val model: ArticleModel) : ArticleEffect
    data class OpenAuthorArticles(val model: ArticleModel) : ArticleEffect
    data class OpenArticleCommentsScreen(
        val commentsData: ArticleCommentsData
    ) : ArticleEffect
}
