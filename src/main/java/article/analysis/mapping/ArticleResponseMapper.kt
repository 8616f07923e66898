/*
 * Builds the ArticleModel for an analysis article from an ArticleResponse.Analysis. Most fields
 * are copied as they are, and the rest come from injected collaborators: language id and locale, a
 * formatted publish date, the zoom level, a legal link, the saved state and ad parameters. The
 * optional content-alerts list only decides whether the article's author appears in it. map is a
 * suspend function that reads every value in one pass and keeps no state between calls.
 */
package article.analysis.mapping

import app.analysis.article.ArticleModel
import app.article3.ArticleUrlBuilder
import app.core.TimeFormatter
import app.database.entity.SavedItemType
import app.edition2.LanguageSettings
import app.news.comments.ArticleCommentsData
import saveditemsapi.SavedItemsManager
import app.utils.ListUtils
import app.zoom.ZoomControl
import com.quaterex.investing.feature.article.analysis.data.response.ArticleResponse
import com.quaterex.investing.feature.article.analysis.data.response.GetContentAlertsResponse
import java.util.concurrent.TimeUnit
import ui.text2.NameProvider

class ArticleResponseMapper(
    private val languageManager: LanguageSettings,
    private val dateFormatter: TimeFormatter,
    private val legalContentRepository: NameProvider,
    private val articleZoomPreferencesRepository: ZoomControl,
    private val savedItemsManager: SavedItemsManager,
    private val analysisArticleAdParametersFactory: ArticleUrlBuilder
) {

    suspend fun map(
        screenPath: String?,
        articlesResponse: ArticleResponse.Analysis,
        getContentAlerts: List<GetContentAlertsResponse.Author>?
    ): ArticleModel {
        val articleId = articlesResponse.articleId
        val langId = languageManager.getLangId()
        val articleTitle = articlesResponse.articleTitle
        val itemType = articlesResponse.itemType
        val authorId = articlesResponse.articleAuthorId
        val authorName = articlesResponse.articleAuthor
        val authorArticlesCount = articlesResponse.authorArticlesCnt
        val uts = articlesResponse.articleTime
        // articleTime is in epoch seconds and is converted to milliseconds before formatting, e.g.
        // 1_700_000_000 becomes 1_700_000_000_000; the pattern is then formatted with the current
        // language's locale.
        val articleDate = dateFormatter.formatBestPattern(TimeUnit.SECONDS.toMillis(uts),
                                                          "MMM dd, yyyy HH:mm",
                                                          languageManager.getLocale())

        val articleImageUrl = articlesResponse.relatedImage
        val articleText = articlesResponse.articleData
        val finalZoomLevel = articleZoomPreferencesRepository.get()
        val legalLink = legalContentRepository.getName()
        val articleUrl = articlesResponse.articleHref

        // The saved-items lookup is keyed by the article id as a String together with the ANALYSIS
        // type.
        val isSaved = savedItemsManager.isItemSavedWithSync(articleId.toString(), SavedItemType.ANALYSIS)
        // Alert authors carry their id as a String, so the author id is compared as text, e.g. 42
        // matches "42"; a null or empty list gives false.
        val hasAuthorInContentAlerts = getContentAlerts?.any { it.authorId == authorId.toString() } ?: false
        // lastUpdatedUts gets the raw seconds value rather than the converted milliseconds, and
        // isAnalysis is fixed to true.
        val commentsParams = ArticleCommentsData(
            articleId = articleId,
            title = articleTitle,
            providerName = authorName,
            lastUpdatedUts = uts,
            commentsCnt = articlesResponse.commentsCnt,
            newsLink = articleUrl,
            langId = languageManager.getLangId(),
            isAnalysis = true
        )
        // A null screenPath is passed through to the parameter builder unchanged.
        val adParameters = ListUtils.toImmutableMap(
            analysisArticleAdParametersFactory.buildParameters(screenPath, articleId, languageManager.getLangId())
        )
        return ArticleModel(
            articleId = articleId,
            langId = langId,
            articleTitle = articleTitle,
            authorId = authorId,
            authorName = authorName,
            authorArticlesCnt = authorArticlesCount,
            itemType = itemType,
            articleDate = articleDate,
            articleImageUrl = articleImageUrl,
            articleText = articleText,
            finalZoomLevel = finalZoomLevel,
            legalLink = legalLink,
            articleUrl = articleUrl,
            isSaved = isSaved,
            hasAuthorInContentAlerts = hasAuthorInContentAlerts,
            commentsParams = commentsParams,
            adParameters = adParameters
        )
    }
}
