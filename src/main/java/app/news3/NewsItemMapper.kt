/*
 * Maps a news response item onto a displayable content item. It copies the fields directly and
 * only converts the update time for display.
 */
package app.news3

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.news4.NewsItem
import com.quaterex.investing.feature.instrument.news.data.response.NewsItemData
import java.util.concurrent.TimeUnit

internal class NewsItemMapper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
) {

    fun map(itemData: NewsItemData): NewsItem.ContentItem {
        return NewsItem.ContentItem(
            id = itemData.newsID,
            title = itemData.headline,
            source = itemData.newsProviderName,
            date = dateFormatter.formatRelativeOrDate(TimeUnit.SECONDS.toMillis(itemData.lastUpdatedUts), "MMM dd, yyyy HH:mm", languageManager.getLocale()),
            imageUrl = itemData.relatedImageBig,
            commentsCount = itemData.commentsCount,
            isPro = itemData.proArticle,
        )
    }
}
