/*
 * Turns an InstrumentAnalysisItem response into a FeedItem.ContentItem for the feed. It copies the
 * id, title, author, image URL and comment count as they are, and renders the article time as text
 * through the injected TimeFormatter.
 */
package analysis.mapper

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import instrument.analysis2.FeedItem
import com.quaterex.investing.feature.instrument.tab.analysis.data.response.InstrumentAnalysisItem
import java.util.concurrent.TimeUnit

class InstrumentAnalysisMapper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
) {
    /**
     * item.articleTime is in seconds and is converted to milliseconds before formatting, so 90
     * becomes 90000. Formatting follows the locale from languageManager.
     */
    fun map(item: InstrumentAnalysisItem): FeedItem.ContentItem {
        // Only the date is derived here; the other five fields pass straight through, so any value
        // in the response reaches the feed item unchanged.
        return FeedItem.ContentItem(
            id = item.articleID,
            title = item.articleTitle,
            author = item.articleAuthor,
            date = dateFormatter.formatRelativeOrDate(
                milliseconds = TimeUnit.SECONDS.toMillis(item.articleTime),
                pattern = "MMM dd, yyyy HH:mm",
                customLocale = languageManager.getLocale(),
            ),
            imageUrl = item.relatedImage,
            commentsCount = item.commentsCount,
        )
    }
}
