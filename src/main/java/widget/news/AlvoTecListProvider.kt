/*
 * Supplies the rows of a collection widget from news cached per widget id. The count, each row and
 * each item id re-read the cache by widgetId. onCreate asks the scheduler for a one-time update
 * when nothing is cached, and onDataSetChanged does nothing, so rows show whatever the cache holds
 * when the host asks. Each row takes one of four layouts chosen by theme and RTL edition. It is
 * then filled with headline, time, an optional image, a pro badge, up to two instrument items and
 * an article fill-in intent. Images are loaded with Coil while the calling thread blocks.
 */
package widget.news

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import app.core.AppSettings
import app.edition2.LanguageSettings
import coil.Coil
import coil.request.ImageRequest
import image.transform.RoundedCornersTransformation
import kotlinx.coroutines.runBlocking
import app.alvotec.AlvoTecInstrumentModel
import news.widget2.AlvoTecCache
import news.widget3.AlvoTecRepository
import news.widget4.WidgetPendingIntentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.quaterex.investing.R
import widget.news.work.AlvoTecScheduler

class AlvoTecListProvider (
    private val widgetId: Int,
    private val internalDataRepository: AlvoTecCache,
    private val context: Context,
    private val alvoTecIntentFactory: WidgetPendingIntentFactory
) :RemoteViewsService.RemoteViewsFactory, KoinComponent {
    /**
     * These four dependencies come from Koin lazily, on first access, not through the constructor.
     */
    private val widgetSettings: AlvoTecRepository by inject()

    private val widgetUpdater: AlvoTecScheduler by inject()

    private val featureFlags: AppSettings by inject()
    private val languageSettings: LanguageSettings by inject()

    override fun onCreate() {
        // No cached news for this widget yet: request a one-time refresh.
        if (internalDataRepository.getNews(widgetId) == null) widgetUpdater.enqueueOneTimeUpdate(context, intArrayOf(widgetId))
    }

    override fun onDataSetChanged() = Unit

    override fun onDestroy() = Unit

    override fun getCount(): Int {
        // A missing cache counts as zero rows, so the list stays empty until the requested update
        // fills it.
        return internalDataRepository.getNews(widgetId)?.size ?: 0
    }

    override fun getViewAt(position: Int): RemoteViews {
        // layoutId is evaluated again for every row, so a theme or edition change applies to rows
        // built after it.
        val views = RemoteViews(context.packageName, layoutId)
        internalDataRepository.getNews(widgetId)
            ?.takeIf { it.isNotEmpty() && position < it.size }
            ?.get(position)
            ?.let { news ->
                views.setTextViewText(R.id.headline, news.headline)
                views.setTextViewText(R.id.publishTime, news.publishTime)

                // Breaking-news widgets never show an image, even when the article has a URL.
                if (news.imageUrl != null && !widgetSettings.isBreakingWidget(widgetId)) {
                    val bitmap: Bitmap? = convertImageUrlToBitmap(news.imageUrl)
                    views.setImageViewBitmap(R.id.image, bitmap)
                    views.setViewVisibility(R.id.image, View.VISIBLE)
                } else views.setViewVisibility(R.id.image, View.GONE)

                if (news.isPro) views.setViewVisibility(R.id.proBadge, View.VISIBLE)
                else views.setViewVisibility(R.id.proBadge, View.GONE)

                // The container is emptied before the instrument items are added, so it holds only
                // this article's items.
                views.removeAllViews(R.id.instrumentsContainer)
                if (news.instruments.isNotEmpty()) {
                    // At most two related instruments are shown per article.
                    val instruments = news.instruments.take(2)
                    instruments.forEach { instrument: AlvoTecInstrumentModel ->
                        val instrumentView = RemoteViews(context.packageName, R.layout.widget_news_instrument_item)
                        instrumentView.setTextViewText(R.id.symbol, instrument.symbol)
                        instrumentView.setTextViewText(R.id.lastChange, instrument.lastChange)
                        // instrument.color is used as a color resource id and resolved through the
                        // context.
                        instrumentView.setTextColor(R.id.lastChange, ContextCompat.getColor(context, instrument.color))
                        views.addView(R.id.instrumentsContainer, instrumentView)
                    }
                    views.setViewVisibility(R.id.instrumentsContainer, View.VISIBLE)
                } else views.setViewVisibility(R.id.instrumentsContainer, View.GONE)

                val articleIntent = alvoTecIntentFactory.createArticleIntent(news.id)
                // Only the headline is clickable; this fill-in intent is merged with the
                // collection's pending-intent template.
                views.setOnClickFillInIntent(R.id.headline, articleIntent)
            }

        return views
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null lets the host show its default loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        // A missing cache or position gives id 0.
        return internalDataRepository.getNews(widgetId)?.getOrNull(position)?.id ?: 0
    }

    override fun hasStableIds(): Boolean {
        // Because ids are declared unstable, the host does not match rows across refreshes by id.
        return false
    }
    private val layoutId: Int
        get() {
            // Dark theme picks the widget_news_push pair and light theme the widget_news_no_push
            // pair; an RTL edition picks the _offline variant of either.
            return if (featureFlags.isDarkTheme()) {
                if (languageSettings.isRtlEdition()) R.layout.widget_news_push_offline
                else R.layout.widget_news_push
            } else {
                if (languageSettings.isRtlEdition()) R.layout.widget_news_no_push_offline
                else R.layout.widget_news_no_push
            }
        }

    // Loads the image synchronously; any failure yields null.
    private fun convertImageUrlToBitmap(imageUrl: String): Bitmap? {
        return try {
            // runBlocking holds the calling thread until Coil returns, so each row with an image
            // waits for its download.
            runBlocking {
                val request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .transformations(RoundedCornersTransformation(32f))
                    .size(200)
                    .build()
                val imageLoader = Coil.imageLoader(context)
                (imageLoader.execute(request).drawable as BitmapDrawable).bitmap
            }
        } catch (e: Exception) {
            // Any exception from the request, load or cast ends here, leaving the row's bitmap
            // null.
            null
        }
    }
}
