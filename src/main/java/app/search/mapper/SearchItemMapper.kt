/*
 * Turns stored entities and search response articles into the same ArticleModel list, and turns a
 * model back into an entity for storage. Both list mappers convert second timestamps to
 * milliseconds for formatting, then drop repeated ids.
 */
package app.search.mapper

import com.quaterex.investing.feature.search.analysis.data.response.SearchResponse
import app.core.TimeFormatter
import app.database.entity.CyleLia
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.search3.ArticleModel

class SearchItemMapper(private val dateFormatter: TimeFormatter) {

    fun mapEntities(entities: List<CyleLia>): ImmutableList<ArticleModel> {
        // Timestamps are in seconds, so 1,700 becomes 1,700,000 ms before formatting with "MMM dd,
        // yyyy HH:mm", while timestamp keeps the raw seconds. distinctBy keeps the first model per
        // id, so ids [a, b, a] yield two models.
        return entities.map { entity ->
            ArticleModel(
                id = entity.id,
                image = entity.image,
                title = entity.name,
                author = entity.authorName,
                date = dateFormatter.formatWithLocale(TimeUnit.SECONDS.toMillis(entity.dateTimestamp), "MMM dd, yyyy HH:mm"),
                timestamp = entity.dateTimestamp
            )
        }.distinctBy { it.id }.toImmutableList()
    }

    fun mapArticles(articles: List<SearchResponse.Article>): ImmutableList<ArticleModel> {
        // Same mapping as mapEntities, but it reads title and author from the response fields.
        return articles.map { article ->
            ArticleModel(
                id = article.id,
                image = article.image,
                title = article.title,
                author = article.author,
                date = dateFormatter.formatWithLocale(TimeUnit.SECONDS.toMillis(article.timestamp), "MMM dd, yyyy HH:mm"),
                timestamp = article.timestamp
            )
        }.distinctBy { it.id }.toImmutableList()
    }

    /**
     * ArticleModel carries no link or author id, so both stay empty.
     */
    fun toEntity(article: ArticleModel) =
        CyleLia(
            id = article.id,
            name = article.title,
            dateTimestamp = article.timestamp,
            authorName = article.author,
            link = "",
            image = article.image,
            authorID = ""
        )
}
