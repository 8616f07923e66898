/*
 * Opens an article link in one of two ways. URLs containing the fixed site fragment go to
 * DeepLinkNavigator. Any other URL starts ExternalArticleActivity, with the title and URL passed
 * as extras and the analysis flag set to false.
 */
package deeplink.routing

import android.app.Activity
import android.content.Intent
import app.deeplinks.DeepLinkNavigator
import com.quaterex.investing.features.articles.ExternalArticleActivity

class ArticleLinkOpener(private val deepLinkResolver: DeepLinkNavigator) {

    fun openLink(activity: Activity, title: String?, url: String) {
        if (url.contains("marketsite.example/")) {
            openInvestingLink(url)
        } else {
            openExternalArticle(activity, title, url)
        }
    }

    private fun openInvestingLink(url: String) {
        deepLinkResolver.openDeepLink(url)
    }

    private fun openExternalArticle(activity: Activity, title: String?, url: String) {
        val intent = Intent(activity, ExternalArticleActivity::class.java).apply {
            putExtra("IS_ANALYSIS_ARTICLE", false)
            putExtra("activity_title", title)
            putExtra("external_article_url", url)
            // With these flags, an ExternalArticleActivity already in the task is reused and any
            // activities above it are cleared, instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
    }
}
