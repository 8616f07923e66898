/*
 * Routes a tapped recommendation either to an external VIEW intent or to an in-app article screen.
 * Paid recommendations, and unpaid ones whose URL gives no positive trailing number, open as a
 * URL. Otherwise that number becomes the article id, and a "/analysis/" segment in the URL picks
 * the analysis router over the news navigator. Both public methods return at once when the
 * activity is null.
 */
package recommendation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analysis.navigation.ArticleNavigationListener
import app.core.AppSettings
import app.monitoring.AppInfo
import app.outbrain.OutbrainNavigationDataModel
import app.outbrain.OutbrainSources
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import common.experiments.StringResourceProvider
import news.navigation.NewsArticleNavigator
import logging.Logger
import java.util.regex.Pattern

class OutbrainOpenArticleRouter(
    private val appSettings: AppSettings,
    private val appBuildData: AppInfo,
    private val analysisRouter: ArticleNavigationListener,
    private val newsArticleRouter: NewsArticleNavigator,
    private val metaDataHelper: StringResourceProvider
) {

    fun openRecommendation(
        recommendation: OutbrainNavigationDataModel,
        activity: Activity?
    ) {
        if(activity == null) return

        // isPaid is nullable, and only an explicit true counts as paid, so null falls through to
        // id parsing.
        if (recommendation.isPaid == true) openUrl(recommendation.url, activity)
        else {
            val articleId = parseArticleId(recommendation.url)
            // parseArticleId returns -1 when no trailing digits are found, so zero or less means
            // the URL is not opened in-app.
            if (articleId <= 0) openUrl(recommendation.url, activity)
            else openArticle(recommendation.url.contains("/analysis/"), articleId)
        }
    }

    fun openUrl(
        url: String?,
        activity: Activity?
    ) {
        if(activity == null) return

        // Failures such as no installed app able to handle the intent are logged and swallowed, so
        // a bad URL never crashes the caller.
        try {
            if (appSettings.isChineseVersion() || appBuildData.isPlayStoreBuild()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } else {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(i)
            }
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    private fun parseArticleId(url: String): Long {
        var id = -1L
        // The greedy group keeps everything before the last '?', dropping the query string:
        // ".../news/article-123?utm=a" becomes ".../news/article-123".
        val idPattern = Pattern.compile("(^.*)?\\?")
        val matchId = idPattern.matcher(url)

        val tempUrl = if (matchId.find()) matchId.group(1) else url

        // Only digits at the very end count: "article-123" gives 123, while a URL ending in "/" or
        // letters leaves id at -1.
        val endPattern = Pattern.compile("[0-9]+$")
        val match = endPattern.matcher(tempUrl)
        if (match.find()) {
            id = match.group().toLong()
        }

        return id
    }

    private fun openArticle(isAnalysis: Boolean, itemId: Long) {
        // Analysis articles get a model with the id and a title looked up by key, while news
        // articles are opened by id alone.
        if (isAnalysis) analysisRouter.openArticle(
            AnalysisArticleNavigationDataModel(
                itemId,
                metaDataHelper.getStringByKey(OutbrainSources.newsTitle.define)
            )
        )
        else newsArticleRouter.navigateToArticleById(itemId)
    }
}
