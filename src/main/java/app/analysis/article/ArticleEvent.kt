/*
 * Closed set of inputs to the article screen. Cases without parameters are data objects, so each
 * is a single instance. Only reload, load and text-size changes carry data.
 */
package app.analysis.article

import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel

sealed interface ArticleEvent {
    data object SaveArticleIconClicked : ArticleEvent
    data object RemoveSavedArticle : ArticleEvent
    data object CommentIconClicked : ArticleEvent
    data object ShareArticleIconClicked : ArticleEvent
    data object TextSizeIconClicked : ArticleEvent
    data object AuthorProfileClicked : ArticleEvent
    data object AuthorArticlesClicked : ArticleEvent
    data object FollowButtonClicked : ArticleEvent
    data object ShowSavedSuccessMessage : ArticleEvent
    data object AnalysisSearchClicked : ArticleEvent
    data object SaveArticle : ArticleEvent
    data object UnFollowAuthor : ArticleEvent
    data object FollowAuthor : ArticleEvent

    /**
     * Takes the same navigation model as LoadScreenData, so a reload can repeat the input of the
     * first load.
     */
    data class OnReloadClick(val navigationDataModel: AnalysisArticleNavigationDataModel) : ArticleEvent
    data class UpdateTextSize(val zoom: Int) : ArticleEvent
    data class LoadScreenData(val navigationDataModel: AnalysisArticleNavigationDataModel) : ArticleEvent
}
