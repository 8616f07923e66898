/*
 * Converts news between three shapes. Stored search-history entities and search API articles both
 * become display models, and a display model can be turned back into a stored entity. Both inbound
 * paths format the date with the same "MMM dd, yyyy HH:mm" pattern through the injected formatter.
 * They also keep only the first item for each id and return an immutable list.
 */
package search.results

import app.core.TimeFormatter
import app.database.entity.SearchedNews
import app.search3.ArticleModel
import com.quaterex.investing.feature.search.news.data.response.SearchResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.TimeUnit

class NewsItemMapper(private val dateFormatter: TimeFormatter) {
    /**
     * Entity timestamps are used as milliseconds without conversion, and a missing big image
     * becomes an empty string.
     */
    fun fromEntities(entities: List<SearchedNews>): ImmutableList<ArticleModel> {
        return entities.map { article ->
            ArticleModel(
                id = article.id,
                image = article.relatedImageBig.orEmpty(),
                title = article.headline,
                author = article.newsProviderName,
                timestamp = article.lastUpdatedUts,
                date = dateFormatter.formatWithLocale(
                    milliseconds = article.lastUpdatedUts,
                    pattern = "MMM dd, yyyy HH:mm",
                )
            )
        }
            .distinctBy { it.id }
            .toImmutableList()
    }

    /**
     * API timestamps are in seconds and are converted before both storing and formatting, so 90
     * becomes 90000 ms and matches the unit the entity path produces.
     */
    fun fromArticles(news: List<SearchResponse.Article>): ImmutableList<ArticleModel> {
        return news.map { article ->
            ArticleModel(
                id = article.id,
                image = article.image,
                title = article.title,
                author = article.author,
                timestamp = TimeUnit.SECONDS.toMillis(article.timestamp),
                date = dateFormatter.formatWithLocale(
                    milliseconds = TimeUnit.SECONDS.toMillis(article.timestamp),
                    pattern = "MMM dd, yyyy HH:mm",
                )
            )
        }
            .distinctBy { it.id }
            .toImmutableList()
    }

    /**
     * Only id, provider, headline, image and timestamp are filled, and the other positional
     * arguments get null or zero. A later fromEntities call therefore rebuilds just these fields.
     */
    fun toEntity(article: ArticleModel): SearchedNews {
        return SearchedNews(
            id = article.id,
            newsProviderName = article.author,
            headline = article.title,
            null,
            null,
            relatedImageBig = article.image,
            null,
            lastUpdatedUts = article.timestamp,
            null,
            null,
            null,
            null,
            0,
            null,
            0L,
            null,
            null,
            null,
            null,
        )
    }
}
