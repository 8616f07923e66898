/*
 * Maps response news items to News objects. It copies the id, provider, name, image, link and pro
 * flag, and converts the timestamp from seconds to milliseconds, so 1 becomes 1000. Every other
 * field gets null, zero or an empty list.
 */
package app.responsemapping

import app.market.News
import news4.NewsRequest.NewsItem
import java.util.concurrent.TimeUnit

class ResponseItemMapper {
    fun toListItems(response: List<NewsItem>) = response.map {
        News(
            it.id,
            it.providerName,
            it.name,
            null,
            null,
            it.image,
            null,
            TimeUnit.SECONDS.toMillis(it.dateTimestamp),
            it.link,
            null,
            null,
            null,
            0,
            null,
            0L,
            null,
            null,
            null,
            ArrayList(),
            null,
            it.isProArticle
        )
    }
}
