/*
 * Turns an ArticleCommentsData callback into a launch of CommentArticleActivity.
 * onArticleCommentsData maps the incoming fields into a CommentArticleData, and
 * CommentBundleFactory.createBundle stores it under its "KEY_DATA" key. The activity is then
 * started from whatever activity ActivityProvider currently holds. extractPath supplies the share
 * link, and TimeFormatter builds the date in the subtitle.
 */
package app.comments.navigation

import android.content.Intent
import app.comments.data.ContentType
import app.core.TimeFormatter
import app.news.comments.ArticleCommentsCallback
import app.news.comments.ArticleCommentsData
import app.styles.ActivityProvider
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.features.comments.model.CommentAnalyticsData
import com.quaterex.investing.features.comments.model.CommentArticleData
import com.quaterex.investing.features.comments.ui.activities.CommentArticleActivity
import java.net.MalformedURLException
import java.net.URL
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Opens [CommentArticleActivity] for an article's comments, passing a bundled
 * [CommentArticleData] payload.
 */
class CommentArticleNavigator(
    private val commentsRouter: CommentBundleFactory,
    private val activityProvider: ActivityProvider,
    private val dateFormatter: TimeFormatter
) : ArticleCommentsCallback {

    private fun extractPath(newsLink: String): String = try {
        URL(newsLink).path
    } catch (e: MalformedURLException) {
        ""
    }

    override fun onArticleCommentsData(data: ArticleCommentsData) {
        // With no current activity the event is dropped: nothing is built or launched.
        val activity = activityProvider.activity ?: return

        // lastUpdatedUts is read as seconds and converted to milliseconds for the formatter, so
        // 1,700,000,000 s becomes 1,700,000,000,000 ms. The raw seconds value is still passed as
        // updatedTime below.
        val publishedTimestampUTC = data.lastUpdatedUts.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val uniqueId = data.articleId
        val type = if (data.isAnalysis) ContentType.ANALYSIS_ARTICLE.code else ContentType.NEWS_ARTICLE.code
        val title = data.title

        val providerName = data.providerName
        val formattedDate = dateFormatter.formatWithDefaultLocale(publishedTimestampUTC, "MMM dd, yyyy HH:mm")

        val articleSubTitleFormatted = "${providerName} | $formattedDate"

        val numberOfComments = data.commentsCnt
        val screenType = ScreenType.getByScreenId(data.fromScreenID).screenName

        val articleMetaShareUrl = extractPath(data.newsLink)

        val articleLanguageId = data.langId
        val publishedUTC = data.lastUpdatedUts

        // Both flags are fixed at false here. isInstrumentsMode is the value that fills isFromPush
        // in the payload.
        val isVideoArticle = false
        val isInstrumentsMode = false
        val originScreen = data.fromWhere

        val analyticsData = CommentAnalyticsData(originScreen)
        val articleData = CommentArticleData(
            articleId = uniqueId,
            commentType = type,
            articleTitle = title,
            articleSubTitle = articleSubTitleFormatted,
            commentsCount = numberOfComments,
            articleType = screenType,
            isFromPush = isInstrumentsMode,
            shareLink = articleMetaShareUrl,
            langId = articleLanguageId,
            isVideoArticle = isVideoArticle,
            updatedTime = publishedUTC,
            analyticsData = analyticsData
        )

        val bundle = commentsRouter.createBundle(articleData)
        val intent = Intent(activity, CommentArticleActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
