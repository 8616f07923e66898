package unnamed

import com.squareup.moshi.Json

/**
 * The kind of an article, as the server names it.
 */
enum class ArticleType {
    @Json(name = "news") NEWS,
    @Json(name = "analysis") ANALYSIS,
}
