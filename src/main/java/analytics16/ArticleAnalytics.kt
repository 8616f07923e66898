/*
 * Reports article-screen analytics. Each event method takes the current tracker from
 * trackingFactory, sets a category, action and label, then sends it; several share the "Footer"
 * and "News & Analysis Footer" pair and differ only by label. trackContentScreenView instead
 * builds custom dimensions keyed by integers and a Firebase Bundle keyed by strings from the
 * ArticleModel, then sends a screen view with the URL path. trackAnalysisScreen goes through
 * analyticsModule with one composed screen_key. The methods keep no state and can be called in any
 * order.
 */
package analytics16

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import android.net.Uri
import android.os.Bundle
import app.analysis.article.ArticleModel

/**
 * analyticsModule is used only by trackAnalysisScreen; every other method goes through
 * trackingFactory.
 */
class ArticleAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
){

    // Article engagement and footer actions
    fun trackSaveArticle() {
        // Uses the same "Save Article" label as trackSaveFooter; only the category and action tell
        // the two apart.
        trackingFactory.getCurrent()
            .setCategory("Content Engagement")
            .setAction("Articles")
            .setLabel("Save Article")
            .sendEvent()
    }

    fun trackCommentsFooter() {
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Comments")
            .sendEvent()
    }

    fun trackSaveFooter() {
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Save Article")
            .sendEvent()
    }

    fun trackFollowAuthor() {
        trackingFactory.getCurrent()
            .setCategory("Follow Analysis author")
            .setAction("Analysis Article")
            .setLabel("Follow Analysis author")
            .sendEvent()
    }

    /**
     * The label embeds the id, so articleId 42 gives "Analysis - 42".
     */
    fun trackErrorMessage(articleId: Long) {
        trackingFactory.getCurrent()
            .setCategory("Apps Errors")
            .setAction("Error Message Presented")
            .setLabel("Analysis - $articleId")
            .sendEvent()
    }

    fun trackShareFooter(){
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Share")
            .sendEvent()
    }

    fun trackTextSizeSwitcher(){
        trackingFactory.getCurrent()
            .setCategory("Footer")
            .setAction("News & Analysis Footer")
            .setLabel("Text Size Switcher")
            .sendEvent()
    }

    // Screen view tracking functions
    fun trackContentScreenView(model: ArticleModel) {
        // Custom dimensions keyed by their numeric index
        val custom =
            hashMapOf(
                CD_DIM_ID to model.articleId.toString(),
                CD_DIM_ITEM_TYPE to model.itemType,
                CD_DIM_ITEM_NAME to model.articleTitle,
                CD_DIM_AUTHOR to model.authorId.toString(),
                CD_DIM_CAT_LEVEL1 to null,
                CD_DIM_CAT_LEVEL2 to null
            )
        // Firebase parameters use the GA_ string keys, which are separate from the integer-keyed
        // custom map above.
        val ga =
            Bundle().apply {
                putString(GA_DIM_PAGE_URL, "-104")
                putString(
                    GA_DIM_AUTHOR,
                    model.authorId.toString()
                )
                putString(GA_DIM_PROVIDER, "NA")
                putString(GA_DIM_ITEM_TYPE, model.itemType)
                putString(GA_DIM_ITEM_CATEGORY, "")
                putString(
                    GA_DIM_ITEM_ID,
                    model.articleId.toString()
                )
            }
        trackingFactory.getCurrent()
            .setScreenPath(Uri.parse(model.articleUrl).path)
            .setCustomDimensions(HashMap(custom))
            .setFirebaseEvent(FIREBASE_PAGE_LOAD, ga)
            .sendScreenView()
    }

    fun trackAnalysisScreen(postId:Long, langId:Int) {
        // postId 7 with langId 2 gives "analysis_article|analysis:7|lang:2".
        val parameters = mapOf("screen_key" to "analysis_article|analysis:$postId|lang:$langId")
        analyticsModule.sendEvent("screen_view", parameters)
    }

    /**
     * The CD_ values are integer keys of the custom-dimension map; the GA_ values and
     * FIREBASE_PAGE_LOAD are the Bundle keys and event name for Firebase.
     */
    companion object {
        private const val CD_DIM_ID = 118
        private const val CD_DIM_ITEM_TYPE = 119
        private const val CD_DIM_ITEM_NAME = 80
        private const val CD_DIM_AUTHOR = 120
        private const val CD_DIM_CAT_LEVEL1 = 121
        private const val CD_DIM_CAT_LEVEL2 = 122

        private const val GA_DIM_PAGE_URL = "INTENT_SCREEN_URL"

        private const val GA_DIM_ITEM_CATEGORY = "SCREEN_ID"
        private const val GA_DIM_ITEM_ID = "article_id"
        private const val GA_DIM_ITEM_TYPE = "item_type"
        private const val GA_DIM_AUTHOR = "article_author_id"
        private const val GA_DIM_PROVIDER = "provider_id"
        private const val FIREBASE_PAGE_LOAD = "content_screenView"
    }
}
