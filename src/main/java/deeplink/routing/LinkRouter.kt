/*
 * Sends a link to the screen for its ContentType. Analysis, news, event and instrument links are
 * reduced to a numeric id taken from one query parameter and passed to the matching navigator.
 * Image and PDF links are opened through the Activity. A null Activity stops routing for every
 * type, and a missing or non-numeric id is dropped silently, so nothing opens.
 */
package deeplink.routing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.analysis.navigation.ArticleNavigationListener
import app.contenttype.ContentType
import app.screen.callbacks.EventSelectListener
import imageviewer.ImageViewerLauncher
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator

class LinkRouter(
    private val imageViewerRouter: ImageViewerLauncher,
    private val welreLor: InstrumentNavigator,
    private val economicEventRouter: EventSelectListener,
    private val newsArticleRouter: NewsArticleNavigator,
    private val analysisArticleRouter: ArticleNavigationListener
) {

    fun routeLink(activity: Activity?, url: String, type: ContentType) {
        activity ?: return
        when (type) {
            ContentType.ANALYSIS -> openAnalysisArticle(url)
            ContentType.ARTICLE -> openNewsArticle(url)
            ContentType.EVENT -> openEconomicEvent(url)
            // INSTRUMENT and PAIRS share one path, and both read the pairId parameter.
            ContentType.INSTRUMENT, ContentType.PAIRS -> openInstrumentLink(url)
            ContentType.IMAGE -> openImage(activity, url)
            ContentType.PDF -> openPdf(activity, url)
        }
    }

    private fun openInstrumentLink(url: String) {
        // For example, "...?pairId=42" shows instrument 42, while "pairId=abc" or a URL without
        // pairId yields null and nothing opens.
        val instrumentId = Uri.parse(url).getQueryParameter("pairId")?.toLongOrNull()
        openInstrument(instrumentId)
    }

    /**
     * Can also be called directly with an id that is already known; a null id is ignored.
     */
    fun openInstrument(instrumentId: Long?) {
        if (instrumentId != null) {
            welreLor.showInstrument(instrumentId)
        }
    }

    private fun openEconomicEvent(url: String) {
        val eventId = Uri.parse(url).getQueryParameter("eventId")?.toLongOrNull()
        eventId?.let {
            economicEventRouter.onEventSelected(eventId)
        }
    }

    private fun openAnalysisArticle(url: String) {
        val analysisId = Uri.parse(url).getQueryParameter("analysisId")?.toLongOrNull()
        analysisId?.let {
            analysisArticleRouter.openArticleById(it)
        }
    }

    private fun openNewsArticle(url: String) {
        val newsId = Uri.parse(url).getQueryParameter("newsId")?.toLongOrNull()
        newsId?.let {
            newsArticleRouter.navigateToArticleById(it)
        }
    }

    private fun openImage(activity: Activity, url: String) {
        imageViewerRouter.openImageViewer(activity, url)
    }

    private fun openPdf(activity: Activity, url: String) {
        val pdfIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(Uri.parse(url), "application/pdf")
            // Lets the app that handles the PDF read the URI, which content URIs require.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivitySafely(activity, pdfIntent)
    }

    private fun startActivitySafely(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            // No installed app can handle the intent.
        }
    }
}
