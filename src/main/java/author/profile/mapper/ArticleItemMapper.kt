/*
 * Converts article responses into article items, copying id, title, author and comment count and
 * formatting the timestamp as a date string. The items keep the input order in an immutable list,
 * and an empty input gives an empty list.
 */
package author.profile.mapper

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import app.core.TimeFormatter
import author.profile.ArticleData
import com.quaterex.investing.feature.author.profile.data.response.ArticleResponse
import java.util.concurrent.TimeUnit

class ArticleItemMapper(
    private val dateFormatter: TimeFormatter,
) {

    fun mapArticles(articles: List<ArticleResponse>): ImmutableList<ArticleData> {
        // Each timestamp is in seconds and is turned into milliseconds before formatting, so 1,000
        // becomes 1,000,000; the pattern gives a month abbreviation, day, year and 24-hour time.
        val list = articles.map { response ->
            ArticleData(
                id = response.id,
                title = response.title,
                author = response.author,
                date = dateFormatter.formatWithOptionalLocale(
                    TimeUnit.SECONDS.toMillis(response.timestamp),
                    "MMM dd, yyyy HH:mm"
                ),
                commentsCount = response.commentsCount,
            )
        }
        return list.toImmutableList()
    }
}
